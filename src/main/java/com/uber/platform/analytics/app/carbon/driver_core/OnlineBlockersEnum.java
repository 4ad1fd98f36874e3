/*
 * Enum with one constant holding a fixed string that getString returns, plus a cached constant
 * list from getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineBlockersEnum {
    ID_4F7B0F67_337C("4f7b0f67-337c");

    /**
     * Built once at class load, so getEntries returns this same list instead of copying values().
     */
    private static final EnumEntries<OnlineBlockersEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String string;

    OnlineBlockersEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<OnlineBlockersEnum> getEntries() {
        return ENTRIES;
    }
}
