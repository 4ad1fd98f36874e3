/*
 * Enum of fifteen deep link sources with a Kotlin EnumEntries list of them cached at class load.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeeplinkSource {
    /**
     * NOT_SENT has ordinal 0 and UNKNOWN ordinal 1; inserting a constant above others shifts every
     * later ordinal and list index.
     */
    NOT_SENT,
    UNKNOWN,
    EMAIL,
    PUSH,
    CARBON_INBOX,
    PROMOHUB,
    AGENDA_FEED,
    SMS,
    TRACKER_CARD,
    PERFORMANCE_HUB,
    OPPORTUNITYCENTER,
    WIDGET,
    EARNINGS_TRENDS_MAP_CONTROL,
    EARNER_GOALS,
    CARBON_FEED;

    private static final EnumEntries<DeeplinkSource> ENTRIES = EnumEntriesKt.enumEntries((DeeplinkSource[]) values());

    public static EnumEntries<DeeplinkSource> getEntries() {
        return ENTRIES;
    }
}
