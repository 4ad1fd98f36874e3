/*
 * Single-constant enum holding a fixed string that getString returns; getEntries returns the
 * constants as a list built once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCashCelebrationDetailsItemTapEventUUIDEnum {
    ID_F93DD685_4838("f93dd685-4838");

    private static final EnumEntries<UberCashCelebrationDetailsItemTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    UberCashCelebrationDetailsItemTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    /**
     * Returns the shared EnumEntries created from values(), avoiding a new array on each call; the
     * list contains one constant.
     */
    public static EnumEntries<UberCashCelebrationDetailsItemTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
