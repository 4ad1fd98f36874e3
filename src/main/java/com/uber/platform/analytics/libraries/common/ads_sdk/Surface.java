/*
 * Lists seven surface values in declaration order, also exposed through getEntries as one list
 * built once at class load.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Surface {
    ORDER_TRACKING,
    FEED,
    STORE,
    UNKNOWN,
    HELIX_TRIP,
    DISH_FEED,
    DISH_FULL_SCREEN_FEED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<Surface> getEntries() {
        return ENTRIES;
    }
}
