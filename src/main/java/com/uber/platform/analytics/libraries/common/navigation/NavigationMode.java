package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationMode {
    OVERVIEW,
    FOLLOWING;

    /**
     * OVERVIEW precedes FOLLOWING here, as it does in values().
     */
    private static final a_2<NavigationMode> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static a_2<NavigationMode> getEntries() {
        return entries;
    }
}
