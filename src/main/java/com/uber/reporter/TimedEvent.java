/*
 * AutoValue value type pairing a reporter event with a primitive long timestamp, created through
 * of.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;

abstract class TimedEvent {
    abstract AbstractEvent getEvent();

    abstract long getTimestamp();

    public static TimedEvent of(AbstractEvent event, long timestamp) {
        return new AutoValue_TimedEvent(event, timestamp);
    }
}
