package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

/**
 * Three constants; values() and ordinal() follow the declaration order BACK, ICON, HOT_POCKET.
 */
public enum RiderTripActivityHomeButtonType {
    BACK,
    ICON,
    HOT_POCKET,
    ;

    private static final a_2<RiderTripActivityHomeButtonType> ENTRIES = b_2.a((Enum[]) values());

    public static a_2<RiderTripActivityHomeButtonType> getEntries() {
        return ENTRIES;
    }
}
