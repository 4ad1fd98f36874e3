/*
 * Holds one constant tied to a fixed identifier string. The string is assigned once in the
 * constructor and returned by getString.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterStorageDiskLoadCustomEnum {
    ID_2B953C5F_A633("2b953c5f-a633");

    /**
     * Built from values() a single time at class initialization, so getEntries always returns this
     * same single-constant list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterStorageDiskLoadCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterStorageDiskLoadCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
