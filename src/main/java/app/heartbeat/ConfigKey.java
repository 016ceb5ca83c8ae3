/*
 * Each constant carries a fixed integer id, read through getValue, so a switch can be looked up by
 * number.
 */
package app.heartbeat;

/**
 * Keys of the push configuration switches the tracker reads.
 */
public enum ConfigKey {
  HeartbeatDataComparisonCollectSwitchBoolean(173),
  IntelligentHeartbeatSwitchBoolean(174),
  IntelligentHeartbeatUseInMobileNetworkBoolean(175);

  private final int value;

  ConfigKey(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
