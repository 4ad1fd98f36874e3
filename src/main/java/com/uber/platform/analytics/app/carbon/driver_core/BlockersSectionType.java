package com.uber.platform.analytics.app.carbon.driver_core;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * These constants carry no string, so name() and ordinal are their only values. Renaming or
 * reordering changes them.
 */
public enum BlockersSectionType {
    UNKNOWN,
    HARD,
    FUTURE;

    private static final EnumEntries<BlockersSectionType> ENTRIES = EnumEntriesFactory.createEntries((BlockersSectionType[]) values());

    public static EnumEntries<BlockersSectionType> getEntries() {
        return ENTRIES;
    }
}
