/*
 * Holds one line as LogToMemory stores it, already formatted; the level is a single bit, so
 * getLogs can test it against a mask.
 */
package io.agora.logger;

/**
 * One log line kept in memory: its level (a Logger level bit) and its text.
 */
public class LogData {
    private final int level;
    private final String text;

    public LogData(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
