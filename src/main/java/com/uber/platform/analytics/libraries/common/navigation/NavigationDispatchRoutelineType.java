/*
 * Two plain constants, HAVERSINE and FULL, listed in that order by getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDispatchRoutelineType {
    HAVERSINE,
    FULL;

    /**
     * Initialized once, after both constants exist.
     */
    private static final EnumEntries<NavigationDispatchRoutelineType> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationDispatchRoutelineType> getEntries() {
        return entries;
    }
}
