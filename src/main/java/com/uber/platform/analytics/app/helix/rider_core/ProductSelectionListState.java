/*
 * Three list-state constants without fields, plus a shared entries list built once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionListState {
    RECOMMENDED_LIST,
    FULL_LIST,
    FOCUS_VIEW,
    ;

    private static final EnumEntries<ProductSelectionListState> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    /**
     * Returns the same cached instance on every call.
     */
    public static EnumEntries<ProductSelectionListState> getEntries() {
        return ENTRIES;
    }
}
