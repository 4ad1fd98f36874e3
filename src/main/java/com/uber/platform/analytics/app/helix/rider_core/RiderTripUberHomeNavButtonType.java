package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

/**
 * MINIMIZE is the only constant, so values() always has length one.
 */
public enum RiderTripUberHomeNavButtonType {
    MINIMIZE,
    ;

    private static final a_2<RiderTripUberHomeNavButtonType> ENTRIES = b_2.a((Enum[]) values());

    public static a_2<RiderTripUberHomeNavButtonType> getEntries() {
        return ENTRIES;
    }
}
