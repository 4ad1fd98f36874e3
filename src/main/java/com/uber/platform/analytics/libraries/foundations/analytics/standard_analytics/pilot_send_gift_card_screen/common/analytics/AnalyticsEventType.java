/*
 * Declares the five event kinds, TAP to SCROLL, as its own type in this package, listed through a
 * single cached list of constants.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Filled once from values() when the class loads and shared by every getEntries caller.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
