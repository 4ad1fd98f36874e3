/*
 * One-constant enum pairing its value with a literal string, read through getString; getEntries
 * returns the constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineForegroundServiceEnum {
    ID_1A00A183_B4EE("1a00a183-b4ee");

    /**
     * Wrapped once at class initialization, so each getEntries call shares this list rather than a
     * fresh values() copy.
     */
    private static final EnumEntries<OnlineForegroundServiceEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    OnlineForegroundServiceEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<OnlineForegroundServiceEnum> getEntries() {
        return ENTRIES;
    }
}
