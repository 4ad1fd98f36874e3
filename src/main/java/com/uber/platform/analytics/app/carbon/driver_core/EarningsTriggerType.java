/*
 * Nine plain constants, UNKNOWN first, which getEntries returns in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsTriggerType {
    UNKNOWN,
    PULL,
    PUSH,
    CASH_OUT_RELOAD,
    DATE_RANGE_FILTER,
    PULL_TO_REFRESH,
    SCROLL_TO_BOTTOM,
    FETCH_MORE_WHEN_FILTERED,
    PULL_FILTERS_CHANGED;

    /**
     * Built once at class initialization, so getEntries shares this list instead of copying
     * values() each time.
     */
    private static final EnumEntries<EarningsTriggerType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EarningsTriggerType> getEntries() {
        return ENTRIES;
    }
}
