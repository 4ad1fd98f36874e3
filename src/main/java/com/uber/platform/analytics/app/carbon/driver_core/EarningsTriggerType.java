package com.uber.platform.analytics.app.carbon.driver_core;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum EarningsTriggerType {
    /**
     * UNKNOWN is ordinal 0; values(), ENTRIES and ordinal() all follow the order written here.
     */
    UNKNOWN,
    PULL,
    PUSH,
    CASH_OUT_RELOAD,
    DATE_RANGE_FILTER,
    PULL_TO_REFRESH,
    SCROLL_TO_BOTTOM,
    FETCH_MORE_WHEN_FILTERED,
    PULL_FILTERS_CHANGED;

    private static final EnumEntries<EarningsTriggerType> ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<EarningsTriggerType> getEntries() {
        return ENTRIES;
    }
}
