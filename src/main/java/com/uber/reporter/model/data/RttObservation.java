package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

/**
 * A round-trip-time observation of the network. The event is its own payload.
 */
public final class RttObservation extends AbstractEvent {

    @Override
    public Object createPayload() {
        return this;
    }
}
