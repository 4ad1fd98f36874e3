package com.uber.platform.analytics.libraries.common.identity.oauth.id_token.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class for AnalyticsEventType
 * <p>
 * Member values represent types of analytics events.
 */
public enum AnalyticsEventType {
    /**
     * Declaration order fixes ordinal(), so moving a constant changes the ordinal of every
     * constant after it.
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
