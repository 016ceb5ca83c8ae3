/*
 * Implementations return intervals as longs; saveInterval takes a whole number of seconds.
 */
package app.heartbeat;

/**
 * Chooses the push heartbeat interval and remembers how long a server-given one stays valid.
 */
public interface HeartbeatPolicy {
  long computeInterval();

  long getBaseInterval();

  void saveInterval(int seconds);
}
