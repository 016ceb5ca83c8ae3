/*
 * Single-constant record tag; database lookups compare it with ==.
 */
package app.heartbeat;

public enum RecordType {
  DEFAULT
}
