/*
 * Holds one constant whose fixed string comes back from getString; getEntries returns a list of
 * constants built once.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsStateSuccessCustomEnum {
    ID_60B8BCE2_0F87("60b8bce2-0f87");

    /**
     * Wrapped once at class load, so callers of getEntries share this list rather than receiving a
     * fresh values() array.
     */
    private static final EnumEntries<EarningsStateSuccessCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    EarningsStateSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<EarningsStateSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }
}
