package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
