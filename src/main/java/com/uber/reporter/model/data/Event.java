package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

/**
 * A named app event reported through the unified reporter. The event is its own payload.
 */
public final class Event extends AbstractEvent {

    @SerializedName("name")
    private final String name;

    public Event(String name) {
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
