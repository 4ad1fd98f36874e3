/*
 * Holds one console line's timestamp, priority and message in public final fields, built only
 * through create.
 */
package com.zalrilix.healthline_data_model.model;

/**
 * A console log line as a Healthline signal carries it.
 */
public final class HealthlineMetadataConsoleLogModel {

    public final long timestamp;
    public final int priority;
    public final String message;

    private HealthlineMetadataConsoleLogModel(long timestamp, int priority, String message) {
        this.timestamp = timestamp;
        this.priority = priority;
        this.message = message;
    }

    public static HealthlineMetadataConsoleLogModel create(long timestamp, int priority, String message) {
        return new HealthlineMetadataConsoleLogModel(timestamp, priority, message);
    }

    /**
     * Joins the three fields with single spaces; for example timestamp 1000, priority 4 and
     * message "ok" give "1000 4 ok", and a null message prints as "null".
     */
    @Override
    public String toString() {
        return timestamp + " " + priority + " " + message;
    }
}
