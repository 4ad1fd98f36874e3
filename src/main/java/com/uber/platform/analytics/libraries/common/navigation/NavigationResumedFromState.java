package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationResumedFromState {
    NONE,
    RESUMED_ON_WAITING;

    /**
     * NONE comes first at ordinal 0, followed by RESUMED_ON_WAITING.
     */
    private static final a_2<NavigationResumedFromState> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static a_2<NavigationResumedFromState> getEntries() {
        return entries;
    }
}
