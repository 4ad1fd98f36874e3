package com.uber.platform.analytics.app.carbon.driver_core;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum MenuBadgeType {
    /**
     * NONE is first, so its ordinal is 0 and it leads getEntries().
     */
    NONE,
    DOT,
    NUMBER,
    TEXT;

    private static final EnumEntries<MenuBadgeType> ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<MenuBadgeType> getEntries() {
        return ENTRIES;
    }
}
