/*
 * Gson-serialised plain record; lookups also match stateEmpty, but saves replace by key, type,
 * interval and state.
 */
package app.heartbeat;

/**
 * Wakeups counted for one network key, interval and screen/charging state since startTime.
 */
public class WakeupRecord {
  public String key;
  public RecordType type;
  public long interval;
  public long startTime;
  public long totalInterval;
  public boolean stateEmpty;
  public String state;
  public int count;
}
