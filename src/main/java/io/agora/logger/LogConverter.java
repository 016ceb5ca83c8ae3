/*
 * Turns nullable flags into the words used in log lines; null counts as false, so muted(null)
 * gives "unmute".
 */
package io.agora.logger;

/**
 * Words for flags in log messages.
 */
public final class LogConverter {
    private LogConverter() {
    }

    public static String muted(Boolean muted) {
        return Boolean.TRUE.equals(muted) ? "mute" : "unmute";
    }

    public static String enable(Boolean enabled) {
        return Boolean.TRUE.equals(enabled) ? "enabled" : "disabled";
    }

    public static String visible(Boolean visible) {
        return Boolean.TRUE.equals(visible) ? "visible" : "invisible";
    }
}
