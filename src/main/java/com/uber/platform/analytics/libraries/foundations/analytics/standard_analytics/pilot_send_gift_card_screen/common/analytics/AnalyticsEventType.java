package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.common.analytics;

import bnd.a_2;
import bnd.b_2;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Computed once at class load; each getEntries call returns this instance.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
