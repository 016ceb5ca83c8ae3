package io.agora.logger;

/**
 * One log line kept in memory: its level (a Logger level bit) and its text.
 */
public class LogData {
    private final int type;
    private final String string;

    public LogData(int type, String string) {
        this.type = type;
        this.string = string;
    }

    public int getType() {
        return type;
    }

    public String getString() {
        return string;
    }
}
