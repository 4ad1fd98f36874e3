/*
 * Enum with one constant bound to a fixed string and a Kotlin EnumEntries list of its constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreDispatchTapEnum {
    ID_5A138875_111E("5a138875-111e");

    /**
     * Built from values() once, so getEntries hands out a single-element list without copying an
     * array.
     */
    private static final EnumEntries<CoreDispatchTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreDispatchTapEnum[]) values());
    private final String string;

    CoreDispatchTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreDispatchTapEnum> getEntries() {
        return ENTRIES;
    }
}
