/*
 * One-constant enum that pairs its value with a fixed string; getString returns that string
 * unchanged and getEntries lists the constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DpMenuSecondaryItemTapEnum {
    ID_A2BC6AB4_EC3A("a2bc6ab4-ec3a");

    /**
     * Built once at class load, so getEntries returns this same list instead of a fresh values()
     * copy.
     */
    private static final EnumEntries<DpMenuSecondaryItemTapEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    DpMenuSecondaryItemTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DpMenuSecondaryItemTapEnum> getEntries() {
        return ENTRIES;
    }
}
