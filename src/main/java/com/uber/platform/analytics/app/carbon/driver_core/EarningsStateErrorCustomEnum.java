/*
 * One-constant enum pairing its value with a literal string; getString returns the string and
 * getEntries returns the constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsStateErrorCustomEnum {
    ID_F43A75CE_FFD5("f43a75ce-ffd5");

    /**
     * Created once at class initialization, so each getEntries call reuses this list instead of
     * copying values().
     */
    private static final EnumEntries<EarningsStateErrorCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    EarningsStateErrorCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<EarningsStateErrorCustomEnum> getEntries() {
        return ENTRIES;
    }
}
