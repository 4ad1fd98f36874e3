package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

/**
 * Named network traces reported through the unified reporter. The event is its own payload.
 */
public final class NetworkTraces extends AbstractEvent {

    @SerializedName("name")
    private final String name;

    public NetworkTraces(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
