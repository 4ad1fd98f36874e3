/*
 * Carries a single constant bound to a fixed string, with getString to read it and getEntries to
 * list the constant.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnomalyLibFailureEnum {
    ID_F0034BAD_17AB("f0034bad-17ab");
    
    private static final EnumEntries<AnomalyLibFailureEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final and set only in the constructor, so the constant's value cannot change after class
     * initialization.
     */
    private final String string;

    private AnomalyLibFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AnomalyLibFailureEnum> getEntries() {
        return $ENTRIES;
    }
}
