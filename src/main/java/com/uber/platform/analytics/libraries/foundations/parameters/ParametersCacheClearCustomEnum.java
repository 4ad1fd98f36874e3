/*
 * Keeps one constant paired with a fixed identifier string. The string is stored once in the
 * constructor and read only through getString.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersCacheClearCustomEnum {
    ID_9443B9D5_3CAE("9443b9d5-3cae");

    /**
     * Built once from values(), so getEntries returns this same single-element list every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParametersCacheClearCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParametersCacheClearCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
