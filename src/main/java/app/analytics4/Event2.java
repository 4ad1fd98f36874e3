/*
 * Read-only view of an event, made of its uuid, its EventType2 kind and its BaseEvent payload.
 */
package app.analytics4;

public interface Event2 {
  String getUuid();
  EventType2 getType();
  BaseEvent getPayload();
}
