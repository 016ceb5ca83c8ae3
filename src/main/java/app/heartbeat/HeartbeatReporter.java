/*
 * Writes each record as one info log line under a shared tag, in list order; an empty list logs
 * nothing.
 */
package app.heartbeat;

import android.content.Context;

import io.agora.logger.Logger;

import java.util.List;

/**
 * Hands the collected heartbeat statistics to the log.
 */
public final class HeartbeatReporter {
  private static final String TAG = "[Comm][Heartbeat]";

  private HeartbeatReporter() {
  }

  public static void reportWakeupRecords(Context context, List<WakeupRecord> records) {
    for (WakeupRecord r : records) {
      // Wakeup lines carry the state and count, while ping-pong lines below carry success and
      // failure counts instead. Both end with the total interval and the start time.
      Logger.i(TAG, "wakeup key:" + r.key + " interval:" + r.interval + " state:" + r.state
          + " count:" + r.count + " total:" + r.totalInterval + " since:" + r.startTime);
    }
  }

  public static void reportPingPongRecords(Context context, List<PingPongRecord> records) {
    for (PingPongRecord r : records) {
      Logger.i(TAG, "pingpong key:" + r.key + " interval:" + r.interval + " success:" + r.successCount
          + " failure:" + r.failureCount + " total:" + r.totalInterval + " since:" + r.startTime);
    }
  }
}
