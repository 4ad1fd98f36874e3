/*
 * Twenty-three constants with no attached data, UNKNOWN first, so each value is identified only by
 * its name and ordinal. This BALANCE_SUMMARY is a separate constant from the one in
 * EarningsSurface, and getEntries returns the constants in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsSurfaceEntryPoint {
    UNKNOWN,
    BALANCE_SUMMARY,
    CARBON_HELP_TRIP_DETAILS,
    CARBON_INBOX_TAP,
    EARNINGS_ACTIVTIY_FEED,
    EARNINGS_ACTIVITY_FEED_RICH_CARDS,
    EARNINGS_DAILY_SUMMARY,
    EARNINGS_DAILY_SUMMARY_TRACKER,
    EARNINGS_LAST_TRIP_TRACKER,
    EARNINGS_LEDGER_DETAILS,
    EARNINGS_PERF_HUB_DAILY_SUMMARY,
    EARNINGS_PERF_HUB_HOME,
    EARNINGS_PERF_HUB_WEEKLY_SUMMARY,
    EARNINGS_TRIP_DETAILS,
    EARNINGS_TRIP_HISTORY,
    EARNINGS_WEEKLY_SUMMARY,
    EATS_LATE_TRIPS,
    DRIVER_MENU,
    FEED_PROGRESS_CARD,
    INBOX_TIP_CELEBRATION,
    TIP_NOTIFICATION_TAP,
    WALLET_TRANSACTION_DETAILS,
    WALLET_CASH_OUT;

    /**
     * Computed once at class load from values(); inserting or reordering constants changes the
     * ordinals and list positions that callers see.
     */
    private static final EnumEntries<EarningsSurfaceEntryPoint> ENTRIES = EnumEntriesKt.enumEntries(
            values());

    public static EnumEntries<EarningsSurfaceEntryPoint> getEntries() {
        return ENTRIES;
    }
}
