/*
 * Defines one constant carrying the string it was declared with, returned by getString, plus a
 * read-only list of constants built once.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverNPCSegmentChangeEnum {
    ID_1425A334_F3A1("1425a334-f3a1");
    
    private static final EnumEntries<DriverNPCSegmentChangeEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * The field is final and set only at construction.
     */
    private final String string;

    DriverNPCSegmentChangeEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DriverNPCSegmentChangeEnum> getEntries() {
        return ENTRIES;
    }
}
