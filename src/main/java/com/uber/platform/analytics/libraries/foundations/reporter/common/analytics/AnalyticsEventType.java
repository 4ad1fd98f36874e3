package com.uber.platform.analytics.libraries.foundations.reporter.common.analytics;

/**
 * Indicates the type of an Analytic event.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;
}
