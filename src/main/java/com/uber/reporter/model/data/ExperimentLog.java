package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

/**
 * An experiment exposure, keyed by its experiment reported through the unified reporter. The event is its own payload.
 */
public final class ExperimentLog extends AbstractEvent {

    @SerializedName("experiment_key")
    private final String experimentKey;

    public ExperimentLog(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public String experimentKey() {
        return experimentKey;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
