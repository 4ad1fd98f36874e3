package com.uber.platform.analytics.libraries.feature.safety_identity.link.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Every call returns the same static object, created once when the class initializes.
     */
    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
