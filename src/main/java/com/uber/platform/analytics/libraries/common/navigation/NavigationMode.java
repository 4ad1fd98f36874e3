package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationMode {
    OVERVIEW,
    FOLLOWING;

    /**
     * OVERVIEW precedes FOLLOWING here, as it does in values().
     */
    private static final a_2<NavigationMode> entries = b_2.a((Enum[])values());

    public static a_2<NavigationMode> getEntries() {
        return entries;
    }
}
