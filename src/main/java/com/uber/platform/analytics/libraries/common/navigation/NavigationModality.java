package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationModality {
    DRIVING,
    WALKING;

    /**
     * Built once from values(), listing DRIVING then WALKING.
     */
    private static final a_2<NavigationModality> entries = b_2.a((Enum[])values());

    public static a_2<NavigationModality> getEntries() {
        return entries;
    }
}
