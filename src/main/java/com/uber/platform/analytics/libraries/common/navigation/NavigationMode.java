/*
 * Two plain constants, OVERVIEW then FOLLOWING, with a list of them from getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationMode {
    OVERVIEW,
    FOLLOWING;

    /**
     * Built once at class load.
     */
    private static final EnumEntries<NavigationMode> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationMode> getEntries() {
        return entries;
    }
}
