/*
 * Defines one constant carrying a fixed identifier string. getString returns that string
 * unchanged, and getEntries lists the single constant.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterDefaultValueServedMismatchCustomEnum {
    ID_EBA9009A_F4FD("eba9009a-f4fd");

    /**
     * Created once from values() when the class initializes, so getEntries returns one shared list
     * holding exactly the constant declared above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterDefaultValueServedMismatchCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterDefaultValueServedMismatchCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
