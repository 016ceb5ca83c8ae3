/*
 * Builds preference key names: intervalKey("abc") gives "interval_abc", and the validity key is
 * fixed.
 */
package app.heartbeat;

/**
 * Key names in the tracker's "hb_record" preferences.
 */
public final class HeartbeatPrefs {
  private HeartbeatPrefs() {
  }

  public static String intervalKey(String networkKey) {
    return "interval_" + networkKey;
  }

  public static String validUntilKey() {
    return "interval_valid_until";
  }
}
