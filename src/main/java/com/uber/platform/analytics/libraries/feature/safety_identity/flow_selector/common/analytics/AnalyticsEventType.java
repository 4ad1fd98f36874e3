package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Enum class for AnalyticsEventType
 * <p>
 * Member values represent types of analytics events.
 */
public enum AnalyticsEventType {
    /**
     * Declaration order sets each ordinal and the order of values(), so reordering constants
     * changes both.
     */
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    // Entries built once from values()
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
