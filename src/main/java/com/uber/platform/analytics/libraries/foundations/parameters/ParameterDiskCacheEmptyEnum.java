/*
 * Keeps one constant tied to a fixed identifier string. The string is set once in the constructor
 * and only read afterwards through getString.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterDiskCacheEmptyEnum {
    ID_5FDE83F9_CD54("5fde83f9-cd54");

    /**
     * Built once from values(), so getEntries returns the same single-element list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterDiskCacheEmptyEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterDiskCacheEmptyEnum> getEntries() {
        return $ENTRIES;
    }
}
