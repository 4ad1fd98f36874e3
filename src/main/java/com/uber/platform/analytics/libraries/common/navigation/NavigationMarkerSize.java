/*
 * Two plain constants, SMALL then LARGE, with a getEntries list in that order.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationMarkerSize {
    SMALL,
    LARGE;

    /**
     * Built once at class load.
     */
    private static final EnumEntries<NavigationMarkerSize> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationMarkerSize> getEntries() {
        return entries;
    }
}
