package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

/**
 * UNKNOWN is an ordinary constant, so values() and ENTRIES include it with the other constants.
 */
public enum ProductSelectionDisplayActionType {
    ETA_SORT,
    FARE_SORT,
    RECOMMENDED_SORT,
    UNKNOWN,
    ;

    private static final a_2<ProductSelectionDisplayActionType> ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ProductSelectionDisplayActionType> getEntries() {
        return ENTRIES;
    }
}
