/*
 * A single-valued enum whose constant carries a fixed identifier string. getString exposes the
 * string, and getEntries lists the lone constant.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterStorageELEDiskLoadCustomEnum {
    ID_DCFB4F99_2701("dcfb4f99-2701");

    /**
     * Created once from values() when the class loads, so every caller of getEntries shares one
     * list rather than a new array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterStorageELEDiskLoadCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterStorageELEDiskLoadCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
