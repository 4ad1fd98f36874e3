/*
 * Enumerates the five event kinds that an Event2 reports through getType.
 */
package app.analytics4;

public enum EventType2 {
  CUSTOM,
  IMPRESSION,
  LIFECYCLE,
  TAP,
  SCROLL,
}
