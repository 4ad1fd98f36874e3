/*
 * AutoValue value type that pairs a reporter event with its internal message; instances are made
 * through newBuilder, which returns the generated builder.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.internal.Message;

abstract class EventMessage {

    public abstract static class Builder {
        public abstract EventMessage build();

        public abstract Builder setEvent(AbstractEvent abstractEvent);

        public abstract Builder setMessage(Message message);
    }

    abstract AbstractEvent getEvent();

    abstract Message getMessage();

    public static Builder newBuilder() {
        return new AutoValue_EventMessage.Builder();
    }
}
