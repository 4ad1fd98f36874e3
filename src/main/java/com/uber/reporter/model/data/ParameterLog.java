package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

/**
 * A parameter read, keyed by its parameter reported through the unified reporter. The event is its own payload.
 */
public final class ParameterLog extends AbstractEvent {

    @SerializedName("parameter_key")
    private final String parameterKey;

    public ParameterLog(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public String parameterKey() {
        return parameterKey;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
