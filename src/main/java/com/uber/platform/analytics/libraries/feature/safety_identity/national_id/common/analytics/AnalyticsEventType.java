package com.uber.platform.analytics.libraries.feature.safety_identity.national_id.common.analytics;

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
