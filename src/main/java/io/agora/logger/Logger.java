/*
 * Sends each call synchronously to the registered printers, then queues the formatted line on a
 * single-thread executor that appends it to the process's file. init has to run before logging. It
 * sets the debug switch and resets the printers, putting LogToMemory first. Unless logcatOnly is
 * set, it also picks the file and starts the executor with a header line. Past 5 MiB the file
 * rolls over into one backup, and every write is flushed, so readers of getLogFile see each line.
 */
package io.agora.logger;

import android.content.Context;
import android.os.Process;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log. Each line goes to the printers (logcat with {@link Log}), to {@link LogToMemory} for the log
 * viewer and, unless logcatOnly, to this process's file in {@link #getLogDir}, which log upload and bug
 * reports read.
 */
public final class Logger {
    /**
     * Levels are separate bits, so masks can combine them; WARN is 8 and ERROR is 4, so the
     * numbers do not rank severity.
     */
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int ERROR = 4;
    public static final int WARN = 8;

    private static final long MAX_FILE_SIZE = 5 * 1024 * 1024;
    /**
     * SimpleDateFormat keeps mutable state, so formatTime locks it for every caller thread.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static final List<Printer> printers = new CopyOnWriteArrayList<>();
    private static boolean debug;
    private static File logFile;
    private static ExecutorService fileWriter;
    /**
     * The open writer, used by append; null means the next append opens the file.
     */
    private static Writer out;

    public interface Printer {
        void print(int level, String tag, String message, Throwable throwable);
    }

    private Logger() {
    }

    /**
     * @param debug      whether d() lines are logged
     * @param logcatOnly whether to leave the log file alone
     */
    public static void init(Context context, boolean debug, boolean logcatOnly, AppInfo appInfo) {
        Logger.debug = debug;
        // A new init (another Application in the same process, as in tests) starts over.
        printers.clear();
        out = null;
        // Logcat is not added here: a Log instance reaches the list only through printer() after
        // init.
        printers.add(LogToMemory.getInstance());
        if (!logcatOnly) {
            File dir = getLogDir(context);
            dir.mkdirs();
            // E.g. process "app:push" gives the file app_push.log, with the colon replaced.
            String process = appInfo.getProcessName() != null ? appInfo.getProcessName() : context.getPackageName();
            logFile = new File(dir, process.replace(':', '_') + ".log");
            // One thread keeps lines in the order log was called and keeps file I/O off the
            // caller's thread.
            fileWriter = Executors.newSingleThreadExecutor();
            // Built now, so the header carries the time of init.
            String head = "---- " + formatTime(new Date()) + " " + appInfo + "\n";
            fileWriter.execute(() -> append(head));
        }
    }

    public static void printer(Printer printer) {
        printers.add(printer);
    }

    public static void setLogListener(LogToMemory.LogListener listener) {
        LogToMemory.getInstance().setLogListener(listener);
    }

    /**
     * The folder of the log files, one per process.
     */
    public static File getLogDir(Context context) {
        return new File(context.getFilesDir(), "log");
    }

    /**
     * This process's log file, or null when it writes none.
     */
    public static File getLogFile() {
        return logFile;
    }

    public static void d(String tag, String message) {
        if (debug) {
            log(DEBUG, tag, message, null);
        }
    }

    public static void i(String tag, String message) {
        log(INFO, tag, message, null);
    }

    public static void w(String tag, String message) {
        log(WARN, tag, message, null);
    }

    public static void e(String tag, String message) {
        log(ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        log(ERROR, tag, message, throwable);
    }

    private static void log(int level, String tag, String message, Throwable throwable) {
        for (Printer printer : printers) {
            printer.print(level, tag, message, throwable);
        }
        if (fileWriter != null) {
            // Formatted on the caller's thread, because format reads the time and the thread id,
            // which would be the writer's if this were done inside the task.
            String line = format(level, tag, message, throwable);
            fileWriter.execute(() -> append(line));
        }
    }

    static String format(int level, String tag, String message, Throwable throwable) {
        // ERROR and unknown levels both print as E.
        String letter = level == DEBUG ? "D" : level == INFO ? "I" : level == WARN ? "W" : "E";
        // A line reads time, pid-tid, letter/tag: message, e.g. "… 4120-4133 I/Net: sent", then a
        // newline, then any stack trace.
        String line = formatTime(new Date()) + " " + Process.myPid() + "-" + Process.myTid() + " " + letter + "/"
                + tag + ": " + message + "\n";
        return throwable == null ? line : line + android.util.Log.getStackTraceString(throwable);
    }

    private static String formatTime(Date date) {
        synchronized (TIME) {
            return TIME.format(date);
        }
    }

    /**
     * Runs on fileWriter only. A file past MAX_FILE_SIZE is kept as one ".1" backup and a new one begun.
     */
    private static void append(String text) {
        try {
            // The size is checked only once a writer is open, so the first append after init opens
            // the file as it stands and the next one rolls it. Past 5,242,880 bytes, the old .1 is
            // deleted and the file is renamed to it. logFile still names the original path, so it
            // is reopened as a new, empty file.
            if (out != null && logFile.length() > MAX_FILE_SIZE) {
                out.close();
                out = null;
                File old = new File(logFile.getPath() + ".1");
                old.delete();
                logFile.renameTo(old);
            }
            if (out == null) {
                out = new BufferedWriter(new FileWriter(logFile, true));
            }
            out.write(text);
            // Flushed per line, so the file on disk holds every line already written.
            out.flush();
        } catch (IOException e) {
            // Reported straight to logcat rather than through log, which would queue another
            // append.
            android.util.Log.e("Logger", "failed to write " + logFile, e);
        }
    }
}
