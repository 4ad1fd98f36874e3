/*
 * Enum of one constant storing a fixed string, read through getString, and a Kotlin EnumEntries
 * list created once.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreBlockersSectionExpandTapEnum {
    ID_ED2378C7_9857("ed2378c7-9857");

    /**
     * Holds one entry; the final field built from values() at class load means getEntries always
     * returns the same list.
     */
    private static final EnumEntries<CoreBlockersSectionExpandTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreBlockersSectionExpandTapEnum[]) values());
    private final String string;

    CoreBlockersSectionExpandTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreBlockersSectionExpandTapEnum> getEntries() {
        return ENTRIES;
    }
}
