package com.uber.platform.analytics.libraries.common.identity.webauth.common.analytics;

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
