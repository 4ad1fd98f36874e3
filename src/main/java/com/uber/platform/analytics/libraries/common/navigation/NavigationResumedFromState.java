/*
 * Two field-less constants, NONE then RESUMED_ON_WAITING, exposed as a list by getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationResumedFromState {
    NONE,
    RESUMED_ON_WAITING;

    /**
     * Initialized once, after both constants exist.
     */
    private static final EnumEntries<NavigationResumedFromState> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationResumedFromState> getEntries() {
        return entries;
    }
}
