package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationMarkerSize {
    SMALL,
    LARGE;

    /**
     * Declaration order gives SMALL ordinal 0 and LARGE ordinal 1.
     */
    private static final a_2<NavigationMarkerSize> entries = b_2.a((Enum[])values());

    public static a_2<NavigationMarkerSize> getEntries() {
        return entries;
    }
}
