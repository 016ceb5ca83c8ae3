/*
 * Forwards each line to android.util.Log at the matching priority; it takes part only once it is
 * passed to Logger.printer.
 */
package io.agora.logger;

/**
 * Prints to logcat.
 */
public class Log implements Logger.Printer {
    @Override
    public void print(int level, String tag, String message, Throwable throwable) {
        switch (level) {
            case Logger.DEBUG:
                android.util.Log.d(tag, message, throwable);
                break;
            case Logger.INFO:
                android.util.Log.i(tag, message, throwable);
                break;
            case Logger.WARN:
                android.util.Log.w(tag, message, throwable);
                break;
            // ERROR and any level without its own case are written as errors.
            default:
                android.util.Log.e(tag, message, throwable);
        }
    }
}
