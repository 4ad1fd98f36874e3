/*
 * Pairs its only constant with a fixed identifier string. The constructor sets the string in a
 * final field, and getString returns it.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterStorageReadWriteTimeCustomEnum {
    ID_81F64750_6B1E("81f64750-6b1e");

    /**
     * Initialized from values() once per class load, so getEntries returns the same one-element
     * list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterStorageReadWriteTimeCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterStorageReadWriteTimeCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
