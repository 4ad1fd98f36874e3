/*
 * Holds an event waiting for its async bindings: its data, the bindings, and the values already
 * known. create is the only way to get an instance. The synced map is stored as given, so later
 * changes the caller makes to it show through synced().
 */
package com.uber.analytics.reporter.core;

import java.util.Map;

/**
 * An event waiting for its async bindings: its data, the bindings and the values known already.
 */
public final class ReporterPayload {

    private final AnalyticsEventData data;
    private final AsyncAnalyticsData async;
    private final Map<String, String> synced;

    private ReporterPayload(AnalyticsEventData data, AsyncAnalyticsData async, Map<String, String> synced) {
        this.data = data;
        this.async = async;
        this.synced = synced;
    }

    public static ReporterPayload create(AnalyticsEventData data, AsyncAnalyticsData async, Map<String, String> synced) {
        return new ReporterPayload(data, async, synced);
    }

    public AnalyticsEventData data() {
        return data;
    }

    public AsyncAnalyticsData async() {
        return async;
    }

    /**
     * Returns the stored reference itself, so a caller can change the payload's known values
     * through it.
     */
    public Map<String, String> synced() {
        return synced;
    }
}
