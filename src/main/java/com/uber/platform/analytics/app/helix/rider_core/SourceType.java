/*
 * Enumerates four source values with no extra data; getEntries returns them in declaration order
 * as a list built once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceType {
    MAIN_FEED,
    TRIP_DETAILS_HUB_TST,
    TRIP_DETAILS_HUB_TST_TOOLTIP,
    TRIP_DETAILS_HUB_FEED;

    public static EnumEntries<SourceType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<SourceType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
