/*
 * Three-value arrival state enum: ARRIVED, ARRIVING or NONE.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TCArrivalState {
    ARRIVED,
    ARRIVING,
    NONE;

    public static EnumEntries<TCArrivalState> getEntries() {
        return $ENTRIES;
    }

    /**
     * Made from values() at class load, listing the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
