package com.uber.analytics.reporter.core;

import java.util.Map;

/**
 * An event ready to be reported: its data and the value map assembled for it, synchronously or
 * after its async bindings resolved.
 */
public final class AnalyticsReport {

    public enum Mode { SYNC, ASYNC }

    private final Mode mode;
    private final Map<String, String> assembled;
    private final AnalyticsEventData data;

    private AnalyticsReport(Mode mode, Map<String, String> assembled, AnalyticsEventData data) {
        this.mode = mode;
        this.assembled = assembled;
        this.data = data;
    }

    public static AnalyticsReport create(Mode mode, Map<String, String> assembled, AnalyticsEventData data) {
        return new AnalyticsReport(mode, assembled, data);
    }

    public Mode mode() {
        return mode;
    }

    /** May be null. */
    public Map<String, String> assembled() {
        return assembled;
    }

    public AnalyticsEventData data() {
        return data;
    }
}
