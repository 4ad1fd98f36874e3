/*
 * Enum of three section kinds, UNKNOWN first, exposed as constants and as a cached Kotlin
 * EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlockersSectionType {
    UNKNOWN,
    HARD,
    FUTURE;

    /**
     * Declaration order sets both ordinals and list order: UNKNOWN 0, HARD 1, FUTURE 2.
     */
    private static final EnumEntries<BlockersSectionType> ENTRIES = EnumEntriesKt.enumEntries((BlockersSectionType[]) values());

    public static EnumEntries<BlockersSectionType> getEntries() {
        return ENTRIES;
    }
}
