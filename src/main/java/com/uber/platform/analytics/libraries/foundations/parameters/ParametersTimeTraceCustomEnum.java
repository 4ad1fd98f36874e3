/*
 * Holds one constant tied to a fixed identifier string. The constructor stores the string, and
 * getString is the only way to read it.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersTimeTraceCustomEnum {
    ID_F9DDAF72_D045("f9ddaf72-d045");

    /**
     * Filled from values() once at class load, so all getEntries calls return this same
     * one-element list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParametersTimeTraceCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParametersTimeTraceCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
