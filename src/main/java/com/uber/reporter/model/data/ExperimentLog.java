package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

/**
 * An experiment exposure, keyed by its experiment reported through the unified reporter. The event is its own payload.
 */
public final class ExperimentLog extends AbstractEvent {

    @SerializedName("experiment_key")
    private final String experimentKey;

    /** When the experiment was first logged (ms), before the message carrying it was queued. */
    @SerializedName("first_log_timestamp")
    private final long firstLogTimestamp;

    public ExperimentLog(String experimentKey) {
        this(experimentKey, 0L);
    }

    public ExperimentLog(String experimentKey, long firstLogTimestamp) {
        this.experimentKey = experimentKey;
        this.firstLogTimestamp = firstLogTimestamp;
    }

    public String experimentKey() {
        return experimentKey;
    }

    public long firstLogTimestamp() {
        return firstLogTimestamp;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
