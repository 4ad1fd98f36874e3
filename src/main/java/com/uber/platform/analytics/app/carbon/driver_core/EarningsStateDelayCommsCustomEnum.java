/*
 * Enum with one constant carrying a fixed string that getString returns, alongside a cached list
 * of constants exposed by getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsStateDelayCommsCustomEnum {
    ID_107B88E9_2554("107b88e9-2554");

    /**
     * Built a single time at class load; getEntries returns this same list rather than a new
     * values() copy.
     */
    private static final EnumEntries<EarningsStateDelayCommsCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    EarningsStateDelayCommsCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<EarningsStateDelayCommsCustomEnum> getEntries() {
        return ENTRIES;
    }
}
