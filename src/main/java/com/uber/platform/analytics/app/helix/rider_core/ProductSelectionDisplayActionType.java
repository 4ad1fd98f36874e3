/*
 * Four sort constants with no data, plus a Kotlin entries list built once at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionDisplayActionType {
    ETA_SORT,
    FARE_SORT,
    RECOMMENDED_SORT,
    UNKNOWN,
    ;

    /**
     * Follows declaration order, so reordering the constants changes this list and their ordinals.
     */
    private static final EnumEntries<ProductSelectionDisplayActionType> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ProductSelectionDisplayActionType> getEntries() {
        return ENTRIES;
    }
}
