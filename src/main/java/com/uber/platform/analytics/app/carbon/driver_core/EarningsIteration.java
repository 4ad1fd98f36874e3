/*
 * Ten plain constants with no attached data, UNKNOWN first, which getEntries exposes in
 * declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsIteration {
    UNKNOWN,
    PUSH_V1,
    PUSH_V2,
    EARNINGS_HUB,
    PERF_HUB_NATIVE,
    PERF_HUB_WEB,
    V1,
    V2,
    V3,
    ACTIVITY_FEED_RICHCARDS;

    /**
     * Computed once at class load, so list order and ordinals follow the declarations above.
     */
    private static final EnumEntries<EarningsIteration> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EarningsIteration> getEntries() {
        return ENTRIES;
    }
}
