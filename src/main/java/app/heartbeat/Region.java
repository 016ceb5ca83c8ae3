/*
 * Two plain region constants with no fields or behaviour.
 */
package app.heartbeat;

public enum Region {
  China,
  Global
}
