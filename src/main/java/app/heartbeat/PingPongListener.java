/*
 * Callback for one heartbeat answer, with its outcome and its time.
 */
package app.heartbeat;

public interface PingPongListener {
  void recordPingPong(boolean success, long time);
}
