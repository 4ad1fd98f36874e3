package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.common.analytics;

/**
 * Types of the analytics events of this package.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL
}
