package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.common.analytics;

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
