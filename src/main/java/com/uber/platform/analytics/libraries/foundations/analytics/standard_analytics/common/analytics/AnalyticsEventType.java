package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.common.analytics;

import bnd.a_2;
import bnd.b_2;

public enum AnalyticsEventType {

    TAP,

    IMPRESSION,

    LIFECYCLE,

    CUSTOM,

    SCROLL;

    /**
     * Filled once from values(); reordering constants reorders entries and changes ordinals.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

}
