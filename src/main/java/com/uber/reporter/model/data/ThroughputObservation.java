package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

/**
 * A throughput observation of the network. The event is its own payload.
 */
public final class ThroughputObservation extends AbstractEvent {

    @Override
    public Object createPayload() {
        return this;
    }
}
