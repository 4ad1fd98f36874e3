package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

public enum ProductSelectionListState {
    RECOMMENDED_LIST,
    FULL_LIST,
    FOCUS_VIEW,
    ;

    /**
     * Computed once at class initialization from values(), in declaration order.
     */
    private static final a_2<ProductSelectionListState> ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ProductSelectionListState> getEntries() {
        return ENTRIES;
    }
}
