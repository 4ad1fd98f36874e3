/*
 * One constant with no fields, MINIMIZE, plus an entries list cached at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripUberHomeNavButtonType {
    MINIMIZE,
    ;

    /**
     * Contains exactly one element.
     */
    private static final EnumEntries<RiderTripUberHomeNavButtonType> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RiderTripUberHomeNavButtonType> getEntries() {
        return ENTRIES;
    }
}
