package com.uber.platform.analytics.libraries.feature.safety_identity.link.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Enum class for AnalyticsEventType
 * <p>
 * Member values represent types of analytics events.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    // Entries built once from values()
    private static final a_2 $ENTRIES = b_2.a(values());

    /**
     * Every call returns the same static object, created once when the class initializes.
     */
    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
