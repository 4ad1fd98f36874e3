/*
 * Lists the kinds of analytics event: tap, impression, lifecycle, custom and scroll. No constant
 * carries data of its own.
 */
package com.uber.platform.analytics.libraries.foundations.network.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL,
    ;

    /**
     * Built once when the class loads, so every getEntries call returns this one shared list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
