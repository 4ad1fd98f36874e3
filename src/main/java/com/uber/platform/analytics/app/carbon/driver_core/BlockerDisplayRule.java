/*
 * Enum of three rules, UNKNOWN first, whose constants are also offered as a Kotlin EnumEntries
 * list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlockerDisplayRule {
    UNKNOWN,
    ADDRESS_NOW,
    ADDRESS_LATER;

    /**
     * The list follows declaration order, so UNKNOWN sits at index 0 and ADDRESS_LATER at index 2.
     */
    private static final EnumEntries<BlockerDisplayRule> ENTRIES = EnumEntriesKt.enumEntries((BlockerDisplayRule[]) values());

    public static EnumEntries<BlockerDisplayRule> getEntries() {
        return ENTRIES;
    }
}
