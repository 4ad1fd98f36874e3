package com.uber.analytics.reporter.core;

import java.util.Map;

public abstract class ReportMetadata {
    /**
     * No null check or copy happens here; AutoValue_ReportMetadata receives both arguments as given.
     */
    public static ReportMetadata create(final Map<String, String> tags, final AsyncAnalyticsData asyncAnalyticsData) {
        return new AutoValue_ReportMetadata(tags, asyncAnalyticsData);
    }

    public abstract Map<String,String> tags();
    public abstract AsyncAnalyticsData source();
}
