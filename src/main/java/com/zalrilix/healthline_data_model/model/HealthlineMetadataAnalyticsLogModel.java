/*
 * Holds one analytics event's timestamp and event name in public final fields, built only through
 * create; LogConversionUtils fills them from an AnalyticsLog's time in milliseconds and its event.
 */
package com.zalrilix.healthline_data_model.model;

/**
 * An analytics event as a Healthline signal carries it.
 */
public final class HealthlineMetadataAnalyticsLogModel {

    public final long timestamp;
    public final String event;

    private HealthlineMetadataAnalyticsLogModel(long timestamp, String event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    public static HealthlineMetadataAnalyticsLogModel create(long timestamp, String event) {
        return new HealthlineMetadataAnalyticsLogModel(timestamp, event);
    }
}
