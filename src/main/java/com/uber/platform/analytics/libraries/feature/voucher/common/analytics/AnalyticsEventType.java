package com.uber.platform.analytics.libraries.feature.voucher.common.analytics;

import bnd.a_2;
import bnd.b_2;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Built once at class load from values(), so entries follow declaration order.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
