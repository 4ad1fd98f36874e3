/*
 * Holds one logged event as an immutable value whose level is fixed by the factory used:
 * createErrorLog sets "error" and createWarningLog sets "warning", and both pass their other
 * arguments unchanged to the private constructor. createPayload returns the object itself, so its
 * Gson-annotated fields make up the payload.
 */
package com.uber.reporter.model.data;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.AbstractEvent;

import java.util.Map;

/**
 * A warning or error logged under a tag, reported through the unified reporter. The event is its
 * own payload.
 */
public final class Log extends AbstractEvent {

    @SerializedName("tag")
    private final String tag;

    @SerializedName("timestamp")
    private final long timestamp;

    @SerializedName("level")
    private final String level;

    @SerializedName("message")
    private final String message;

    @SerializedName("stacktrace")
    private final String stacktrace;

    @SerializedName("monitoring_key")
    private final String monitoringKey;

    /**
     * The constructor keeps the same map reference it is passed, without copying it, and no
     * accessor returns it.
     */
    @SerializedName("serialized_exception")
    private final Map<String, String> serializedException;

    /**
     * Private, so level can only be one of the two strings the factories supply.
     */
    private Log(String tag, long timestamp, String level, String message, String stacktrace,
            String monitoringKey, Map<String, String> serializedException) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.level = level;
        this.message = message;
        this.stacktrace = stacktrace;
        this.monitoringKey = monitoringKey;
        this.serializedException = serializedException;
    }

    public static Log createErrorLog(String tag, long timestamp, String message, String stacktrace,
            String monitoringKey, Map<String, String> serializedException) {
        return new Log(tag, timestamp, "error", message, stacktrace, monitoringKey, serializedException);
    }

    public static Log createWarningLog(String tag, long timestamp, String message, String stacktrace,
            String monitoringKey, Map<String, String> serializedException) {
        return new Log(tag, timestamp, "warning", message, stacktrace, monitoringKey, serializedException);
    }

    public String tag() {
        return tag;
    }

    public long timestamp() {
        return timestamp;
    }

    public String level() {
        return level;
    }

    public String message() {
        return message;
    }

    public String stacktrace() {
        return stacktrace;
    }

    public String monitoringKey() {
        return monitoringKey;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
