/*
 * Enum of two constants, each holding a fixed string returned by getString, with both constants
 * also listed through getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoDeepLinkCustomEnum {
    /**
     * Each constant name is its string upper-cased with the hyphen turned into an underscore.
     */
    ID_ADBF344A_FAD3("adbf344a-fad3"),
    ID_C83D21B4_CBBC("c83d21b4-cbbc");

    private static final EnumEntries<AutoDeepLinkCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((AutoDeepLinkCustomEnum[]) values());
    private final String string;

    AutoDeepLinkCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AutoDeepLinkCustomEnum> getEntries() {
        return ENTRIES;
    }
}
