/*
 * Six plain constants with no fields; getEntries lists them in declaration order, from
 * CARBON_ON_TRIP to HELIX_WALKING.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationCreateRoutePlanSource {
    CARBON_ON_TRIP,
    CARBON_OFF_TRIP,
    CARBON_NEXT_RIB,
    CARBON_MAP_MARKER,
    CARBON_DRIVER_REPOSITION,
    HELIX_WALKING;

    /**
     * Built once during class initialization, after all six constants exist.
     */
    private static final EnumEntries<NavigationCreateRoutePlanSource> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationCreateRoutePlanSource> getEntries() {
        return entries;
    }
}
