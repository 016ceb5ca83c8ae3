/*
 * Gson-serialised plain record; the database matches entries by key, type and interval only.
 */
package app.heartbeat;

/**
 * Heartbeat answers counted for one network key and interval since startTime.
 */
public class PingPongRecord {
  public String key;
  public RecordType type;
  public long interval;
  public long startTime;
  public int totalInterval;
  public int successCount;
  public int failureCount;
  public long time;
}
