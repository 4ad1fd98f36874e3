/*
 * Holds a named signal with five maps of text or object values as public final fields, which Gson
 * writes under the snake_case keys their SerializedName annotations give. Instances come only
 * through create. createPayload returns the object itself, so the reporter serializes these fields
 * directly.
 */
package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

import java.util.Map;

/**
 * A Healthline signal (such as a non-fatal error) reported through the unified reporter. The
 * event is its own payload.
 */
public final class UHealthlineSignal extends AbstractEvent {

    @SerializedName("name")
    public final String name;

    @SerializedName("metadata")
    public final Map<String, String> metadata;

    @SerializedName("dimensions")
    public final Map<String, String> dimensions;

    @SerializedName("payload")
    public final Map<String, Object> payload;

    @SerializedName("signal_fields")
    public final Map<String, Object> signalFields;

    @SerializedName("tags")
    public final Map<String, String> tags;

    /**
     * Keeps the given map references without copying, so a caller who changes a map after create
     * changes this signal too; no argument is checked, so any of them may be null.
     */
    private UHealthlineSignal(String name, Map<String, String> metadata, Map<String, String> dimensions,
            Map<String, Object> payload, Map<String, Object> signalFields, Map<String, String> tags) {
        this.name = name;
        this.metadata = metadata;
        this.dimensions = dimensions;
        this.payload = payload;
        this.signalFields = signalFields;
        this.tags = tags;
    }

    public static UHealthlineSignal create(String name, Map<String, String> metadata,
            Map<String, String> dimensions, Map<String, Object> payload, Map<String, Object> signalFields,
            Map<String, String> tags) {
        return new UHealthlineSignal(name, metadata, dimensions, payload, signalFields, tags);
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
