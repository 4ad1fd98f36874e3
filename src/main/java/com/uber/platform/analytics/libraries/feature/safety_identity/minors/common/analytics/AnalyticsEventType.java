package com.uber.platform.analytics.libraries.feature.safety_identity.minors.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class for AnalyticsEventType
 * <p>
 * Member values represent types of analytics events.
 */
public enum AnalyticsEventType {
    /**
     * Unlike the sibling copies, this type has no SCROLL constant, so values() has four entries.
     */
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    // Entries built once from values()
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
