package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationDispatchRoutelineType {
    HAVERSINE,
    FULL;

    /**
     * Declaration order puts HAVERSINE at ordinal 0 and FULL at 1.
     */
    private static final a_2<NavigationDispatchRoutelineType> entries = b_2.a((Enum[])values());

    public static a_2<NavigationDispatchRoutelineType> getEntries() {
        return entries;
    }
}
