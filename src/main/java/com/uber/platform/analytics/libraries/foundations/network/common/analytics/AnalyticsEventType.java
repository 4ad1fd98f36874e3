package com.uber.platform.analytics.libraries.foundations.network.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Reordering these constants changes their ordinals and the order getEntries returns.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL,
    ;

    /**
     * Built once at class initialization; every getEntries call returns this same instance.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
