/*
 * Three button-type constants with no fields, plus an entries list cached when the class loads.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripActivityHomeButtonType {
    BACK,
    ICON,
    HOT_POCKET,
    ;

    /**
     * Order follows declaration: BACK, ICON, HOT_POCKET.
     */
    private static final EnumEntries<RiderTripActivityHomeButtonType> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RiderTripActivityHomeButtonType> getEntries() {
        return ENTRIES;
    }
}
