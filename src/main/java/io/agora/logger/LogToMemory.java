/*
 * Keeps a bounded queue of formatted lines in one shared instance. print fills it on the logging
 * thread, and getLogs reads it for the viewer. The deque is guarded by the instance lock. The
 * volatile listener is called outside the lock with only the level, so it fetches the text through
 * getLogs.
 */
package io.agora.logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest log lines for the in-app log viewer and tells a listener of each new one.
 */
public class LogToMemory implements Logger.Printer {
    /**
     * When the queue is full, each new line drops the oldest: the 2001st line pushes out the
     * first.
     */
    private static final int CAPACITY = 2000;
    private static final LogToMemory INSTANCE = new LogToMemory();

    private final ArrayDeque<LogData> logs = new ArrayDeque<>();
    private volatile LogListener listener;

    public interface LogListener {
        void newLog(int level);
    }

    public static LogToMemory getInstance() {
        return INSTANCE;
    }

    public void setLogListener(LogListener listener) {
        this.listener = listener;
    }

    /**
     * The kept lines whose level bit is set in mask, oldest first.
     */
    public synchronized List<LogData> getLogs(int mask) {
        List<LogData> list = new ArrayList<>();
        for (LogData log : logs) {
            // E.g. mask INFO|ERROR = 6 keeps levels 2 and 4 but skips a DEBUG line, since 1 & 6 =
            // 0.
            if ((log.getLevel() & mask) != 0) {
                list.add(log);
            }
        }
        return list;
    }

    @Override
    public void print(int level, String tag, String message, Throwable throwable) {
        synchronized (this) {
            if (logs.size() == CAPACITY) {
                logs.removeFirst();
            }
            logs.addLast(new LogData(level, Logger.format(level, tag, message, throwable)));
        }
        // Read once, so a listener cleared in the meantime is never called through null.
        LogListener l = listener;
        if (l != null) {
            l.newLog(level);
        }
    }
}
