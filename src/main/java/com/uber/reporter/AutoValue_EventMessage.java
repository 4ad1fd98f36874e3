/*
 * Implements EventMessage as an immutable pair of an event and an optional message, with value
 * equality and a hash over both. The constructor is private, so instances come from the nested
 * Builder: setEvent rejects null at once, and build() throws IllegalStateException if no event was
 * set.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.internal.Message;

/** The message may be null: an event with no data is kept without one. */
final class AutoValue_EventMessage extends EventMessage {

  private final AbstractEvent event;
  private final Message message;

  private AutoValue_EventMessage(AbstractEvent event, Message message) {
    this.event = event;
    this.message = message;
  }

  @Override
  AbstractEvent getEvent() {
    return event;
  }

  @Override
  Message getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "EventMessage{event=" + event + ", message=" + message + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventMessage) {
      EventMessage that = (EventMessage) o;
      // Compares against any EventMessage through its getters and treats two null messages as
      // equal; the event here cannot be null because the builder checks it.
      return this.event.equals(that.getEvent())
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    // A null message hashes as zero, matching the null-equals-null rule in equals.
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  static final class Builder extends EventMessage.Builder {
    private AbstractEvent event;
    private Message message;

    @Override
    public EventMessage.Builder setEvent(AbstractEvent event) {
      if (event == null) {
        throw new NullPointerException("Null event");
      }
      this.event = event;
      return this;
    }

    @Override
    public EventMessage.Builder setMessage(Message message) {
      this.message = message;
      return this;
    }

    @Override
    public EventMessage build() {
      if (this.event == null) {
        throw new IllegalStateException("Missing required properties: event");
      }
      return new AutoValue_EventMessage(this.event, this.message);
    }
  }
}
