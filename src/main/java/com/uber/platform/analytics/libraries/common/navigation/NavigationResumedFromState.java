package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationResumedFromState {
    NONE,
    RESUMED_ON_WAITING;

    /**
     * NONE comes first at ordinal 0, followed by RESUMED_ON_WAITING.
     */
    private static final a_2<NavigationResumedFromState> entries = b_2.a((Enum[])values());

    public static a_2<NavigationResumedFromState> getEntries() {
        return entries;
    }
}
