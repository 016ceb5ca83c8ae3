/*
 * Tracks heartbeat statistics for the current key and interval. It keeps one wakeup record and one
 * ping-pong record in memory, and swaps each for a stored or new record when the key, interval or
 * state no longer match. Each record call bumps counters and saves the record through
 * HeartbeatDatabase. Once a record's window has run out, the stored records for that key are
 * reported, cleared and restarted. The key and interval must be set before recording does
 * anything, and computeInterval reads a per-key interval from the "hb_record" preferences.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xiaomi.push.service.receivers.BatteryReceiver;

import java.util.List;

public abstract class HeartbeatTracker implements HeartbeatPolicy, PingPongListener, WakeupListener {
  /**
   * Volatile so that a pause set on another thread is seen by the record methods, which return
   * without touching any record while it is true.
   */
  public volatile boolean paused = false;

  public Context context;
  public SharedPreferences prefs;
  public WakeupRecord wakeupRecord;
  public PingPongRecord pingPongRecord;
  public boolean enabled;
  /**
   * An empty key makes both record methods return early. Key and interval together select which
   * record is counted.
   */
  public String key = "";
  public long interval = -1;

  public HeartbeatTracker(Context context) {
    this.context = context;
    this.enabled = DeviceUtils.isEnabled(context);
    prefs = this.context.getSharedPreferences("hb_record", Context.MODE_PRIVATE);
  }

  /**
   * Recording needs all three checks to pass: DeviceUtils reports enabled, the collect-switch
   * config lookup is true, and the region name equals China's.
   */
  private boolean canRecord() {
    if (!DeviceUtils.isEnabled(context)) return false;
    if (!com.xiaomi.push.service.z.a(context).a(ConfigKey.HeartbeatDataComparisonCollectSwitchBoolean.getValue(), true)) {
      return false;
    }
    return Region.China.name().equals(com.xiaomi.push.service.b_2.a(context).a());
  }

  /**
   * The state string and its emptiness are both compared, so the same key and interval under a
   * different screen or charge state maps to a different record.
   */
  private boolean matchesScreenRecord(String state) {
    return wakeupRecord != null
        && wakeupRecord.key.equals(key)
        && wakeupRecord.type == RecordType.DEFAULT
        && wakeupRecord.interval == interval
        && wakeupRecord.stateEmpty == TextUtils.isEmpty(state)
        && wakeupRecord.state.equals(state);
  }

  private boolean matchesPingPongRecord() {
    return pingPongRecord != null
        && pingPongRecord.key.equals(key)
        && pingPongRecord.type == RecordType.DEFAULT
        && pingPongRecord.interval == interval;
  }

  private void flushPingPong() {
    if (pingPongRecord == null) return;

    long time = System.currentTimeMillis();
    // Records are collected locally for three days before being reported
    if (259200000L + pingPongRecord.startTime - time > 0) {
      HeartbeatDatabase.getInstance(context).savePingPongRecord(pingPongRecord);
    } else {
      // The in-memory record replaces its stored copy, so the report holds it once with its latest counts.
      HeartbeatDatabase.getInstance(context).savePingPongRecord(pingPongRecord);
      // The list is read after the save, so it includes the current record.
      List<PingPongRecord> oldPingPongRecords = HeartbeatDatabase.getInstance(context).getPingPongRecords(pingPongRecord.key);
      HeartbeatReporter.reportPingPongRecords(context, oldPingPongRecords);
      HeartbeatDatabase.getInstance(context).clearRecords("pingpong", key);
      // The same object is reset rather than dropped, so later calls keep counting into it in a
      // new window.
      resetPingPong();
    }
  }

  private void reportWakeup() {
    long time = System.currentTimeMillis();
    // Records are collected locally for three days before being reported
    if (259200000L + wakeupRecord.startTime - time > 0) {
      HeartbeatDatabase.getInstance(context).saveWakeupRecord(wakeupRecord);
    } else {
      // The in-memory record replaces its stored copy, so the report holds it once with its latest
      // count.
      HeartbeatDatabase.getInstance(context).saveWakeupRecord(wakeupRecord);
      List<WakeupRecord> oldScreenRecords = HeartbeatDatabase.getInstance(context).getWakeupRecords(wakeupRecord.key);
      HeartbeatReporter.reportWakeupRecords(context, oldScreenRecords);
      HeartbeatDatabase.getInstance(context).clearRecords("wakeup", key);
      resetWakeup();
    }
  }

  private void resetPingPong() {
    if (pingPongRecord == null) return;
    pingPongRecord.startTime = System.currentTimeMillis();
    pingPongRecord.successCount = 0;
    pingPongRecord.failureCount = 0;
    pingPongRecord.totalInterval = 0;
  }

  private void resetWakeup() {
    if (wakeupRecord == null) return;
    wakeupRecord.startTime = System.currentTimeMillis();
    wakeupRecord.totalInterval = 0;
    wakeupRecord.count = 0;
  }

  public void recordScreen() {
    if (!canRecord()) return;

    if (paused) return;

    if (TextUtils.isEmpty(key)) return;

    // Examples: screen on and not charging gives "screen_on"; screen off and charging gives
    // "Charging"; both give "screen_onCharging"; neither gives "", which sets stateEmpty.
    String state =
        (ScreenUtils.isScreenOn(context) ? "screen_on" : "") + (BatteryReceiver.a ? "Charging" : "");

    // The in-memory record is kept only while it still matches; otherwise the database is
    // searched, and a miss yields null.
    if (wakeupRecord == null || !matchesScreenRecord(state)) {
      wakeupRecord =
          HeartbeatDatabase.getInstance(context)
              .findWakeupRecord(key, RecordType.DEFAULT, interval, TextUtils.isEmpty(state), state);
    }

    if (wakeupRecord == null) {
      wakeupRecord = new WakeupRecord();
      wakeupRecord.key = key;
      wakeupRecord.type = RecordType.DEFAULT;
      wakeupRecord.interval = interval;
      wakeupRecord.startTime = System.currentTimeMillis();
      wakeupRecord.totalInterval = 0;
      wakeupRecord.stateEmpty = TextUtils.isEmpty(state);
      // A new record counts this first wakeup with no interval yet. With interval 600000, a second
      // wakeup makes count 2 and totalInterval 600000.
      wakeupRecord.count = 1;
      wakeupRecord.state = state;
    } else {
      wakeupRecord.totalInterval += wakeupRecord.interval;
      wakeupRecord.count += 1;
    }

    reportWakeup();
  }

  public void recordPingPong(boolean success, long time) {
    if (!canRecord()) return;

    if (TextUtils.isEmpty(key)) return;

    if (paused) return;

    if (pingPongRecord == null || !matchesPingPongRecord()) {
      pingPongRecord =
          HeartbeatDatabase.getInstance(context).findPingPongRecord(key, RecordType.DEFAULT, interval);
    }

    if (pingPongRecord == null) {
      pingPongRecord = new PingPongRecord();
      pingPongRecord.key = key;
      pingPongRecord.type = RecordType.DEFAULT;
      pingPongRecord.interval = interval;
      pingPongRecord.startTime = System.currentTimeMillis();
      pingPongRecord.totalInterval = 0;
      pingPongRecord.successCount = success ? 1 : 0;
      pingPongRecord.failureCount = !success ? 1 : 0;
      // time is set only when the record is created, not on later pings.
      pingPongRecord.time = time;
    } else {
      // The interval is cast to int before it is added.
      pingPongRecord.totalInterval += (int) interval;
      if (success) {
        pingPongRecord.successCount += 1;
      } else {
        pingPongRecord.failureCount += 1;
      }
    }

    flushPingPong();
  }

  /**
   * Keys starting with "M-" are excluded unless the mobile-network config switch is true, which
   * defaults to false.
   */
  private boolean isMobileBlocked() {
    return !TextUtils.isEmpty(key)
        && key.startsWith("M-")
        && !com.xiaomi.push.service.z.a(context)
        .a(ConfigKey.IntelligentHeartbeatUseInMobileNetworkBoolean.getValue(), false);
  }

  /**
   * Returns -1 for an empty key, a missing entry, or any exception thrown while reading.
   */
  private int getStoredInterval() {
    int interval = -1;
    if (!TextUtils.isEmpty(key)) {
      try {
        interval = prefs.getInt(HeartbeatPrefs.intervalKey(key), -1);
      } catch (Throwable ignore) {
      }
    }
    return interval;
  }

  private long getStoredTimestamp() {
    return prefs.getLong(HeartbeatPrefs.validUntilKey(), -1L);
  }

  /**
   * Uses the stored interval only when intelligent heartbeat is supported, the key is not
   * mobile-blocked, and either the switch is on or the stored valid-until time has not passed.
   * Only then is this.interval updated.
   */
  public long computeInterval() {
    if (DeviceUtils.isIntelligentHeartbeatSupported()
        && !isMobileBlocked()
        && (com.xiaomi.push.service.z.a(context).a(ConfigKey.IntelligentHeartbeatSwitchBoolean.getValue(), true)
        || getStoredTimestamp() >= System.currentTimeMillis())) {

      int interval = getStoredInterval();
      if (interval != -1) {
        this.interval = interval;
        return this.interval;
      }
    }

    // Default heartbeat interval: ten minutes
    return 600000L;
  }

  public abstract long getBaseInterval();

  public void saveInterval(int newInterval) {
    // newInterval is in seconds, so 300 stores now + 300000 ms. Multiplying by 1000L keeps the
    // arithmetic in long.
    long timestamp = System.currentTimeMillis() + newInterval * 1000L;
    prefs.edit().putLong(HeartbeatPrefs.validUntilKey(), timestamp).apply();
  }
}
