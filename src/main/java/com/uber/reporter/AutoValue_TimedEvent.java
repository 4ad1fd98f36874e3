/*
 * Implements TimedEvent as an immutable pair of a non-null event and a timestamp, with value
 * equality and a matching hash; the constructor rejects a null event with NullPointerException.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;

final class AutoValue_TimedEvent extends TimedEvent {

  private final AbstractEvent event;
  private final long timestamp;

  AutoValue_TimedEvent(AbstractEvent event, long timestamp) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    this.timestamp = timestamp;
  }

  @Override
  AbstractEvent getEvent() {
    return event;
  }

  @Override
  long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "TimedEvent{event=" + event + ", timestamp=" + timestamp + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimedEvent) {
      TimedEvent that = (TimedEvent) o;
      return this.event.equals(that.getEvent()) && this.timestamp == that.getTimestamp();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    // Folds the long timestamp into an int by XORing its high and low 32 bits, as Long.hashCode
    // does.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    return h$;
  }
}
