/*
 * Single no-argument callback; implementers record the screen event themselves.
 */
package app.heartbeat;

public interface WakeupListener {
  void recordScreen();
}
