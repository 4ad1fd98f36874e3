package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Enum class for AnalyticsEventType
 * <p>
 * Member values represent types of analytics events.
 */
public enum AnalyticsEventType {
    /**
     * These are the same five constants as the other feature packages' copies, except minors,
     * which has no SCROLL.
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
