/*
 * Thirteen data-free constants with UNKNOWN first, listed by getEntries in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsSurface {
    UNKNOWN,
    EARNINGS_HOME,
    WEEKLY_SUMMARY,
    WEEK_NAVIGATOR,
    DAILY_SUMMARY,
    LEDGER_HOME,
    WEEKLY_TRANSACTIONS,
    TRACKER_CARD,
    ACTIVITY_HISTORY,
    ACTIVITY_DETAILS,
    ACTIVITY_FILTERS,
    LEG_PICKER,
    BALANCE_SUMMARY;

    /**
     * Built once at class load; adding a constant mid-list shifts the ordinals and list positions
     * of every constant after it.
     */
    private static final EnumEntries<EarningsSurface> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EarningsSurface> getEntries() {
        return ENTRIES;
    }
}
