package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionListState {
    RECOMMENDED_LIST,
    FULL_LIST,
    FOCUS_VIEW,
    ;

    /**
     * Computed once at class initialization from values(), in declaration order.
     */
    private static final a_2<ProductSelectionListState> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static a_2<ProductSelectionListState> getEntries() {
        return ENTRIES;
    }
}
