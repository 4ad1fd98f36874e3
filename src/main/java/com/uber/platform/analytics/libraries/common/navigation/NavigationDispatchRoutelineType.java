package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDispatchRoutelineType {
    HAVERSINE,
    FULL;

    /**
     * Declaration order puts HAVERSINE at ordinal 0 and FULL at 1.
     */
    private static final a_2<NavigationDispatchRoutelineType> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static a_2<NavigationDispatchRoutelineType> getEntries() {
        return entries;
    }
}
