/*
 * One-constant enum pairing its value with a literal string that getString returns; getEntries
 * lists the constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnifiedDriverOffersProcessedEnum {
    ID_16B6E57E_F76F("16b6e57e-f76f");

    /**
     * Wrapped once during class initialization, so getEntries returns this same list instead of a
     * fresh values() copy.
     */
    private static final EnumEntries<UnifiedDriverOffersProcessedEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    UnifiedDriverOffersProcessedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<UnifiedDriverOffersProcessedEnum> getEntries() {
        return ENTRIES;
    }
}
