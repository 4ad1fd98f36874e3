/*
 * Declares five analytics event kinds as a separate type in this package and serves them through a
 * list created once at class initialization.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {

    TAP,

    IMPRESSION,

    LIFECYCLE,

    CUSTOM,

    SCROLL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    /**
     * Returns the same cached list on every call, unlike values(), which copies its array each
     * time.
     */
    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

}
