package com.uber.analytics.reporter.core;

import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;

/**
 * The app-type values each analytics event is sent with.
 */
public interface AppTypeMetadataProvider {

    AnalyticsAppTypeMetadata getMetadata();
}
