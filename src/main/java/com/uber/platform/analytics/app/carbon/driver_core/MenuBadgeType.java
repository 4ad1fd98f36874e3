/*
 * Four plain constants, NONE first, which getEntries returns in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuBadgeType {
    NONE,
    DOT,
    NUMBER,
    TEXT;

    /**
     * Computed once at class load, so ordinals follow the declarations.
     */
    private static final EnumEntries<MenuBadgeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuBadgeType> getEntries() {
        return ENTRIES;
    }
}
