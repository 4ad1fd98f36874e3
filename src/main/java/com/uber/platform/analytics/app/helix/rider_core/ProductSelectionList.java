/*
 * Five list constants with no data, with a Kotlin entries list cached when the class initializes.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionList {
    RECOMMENDED_LIST,
    FULL_LIST,
    MIDDLE,
    BOTTOM,
    NEAR_FULL,
    ;

    /**
     * Entries follow declaration order, matching ordinal().
     */
    private static final EnumEntries<ProductSelectionList> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ProductSelectionList> getEntries() {
        return ENTRIES;
    }
}
