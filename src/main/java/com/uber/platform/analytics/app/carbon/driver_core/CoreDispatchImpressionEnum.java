/*
 * One-constant enum carrying a fixed string for getString and a cached Kotlin EnumEntries list for
 * getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreDispatchImpressionEnum {
    ID_EC4AC52C_6B91("ec4ac52c-6b91");

    private static final EnumEntries<CoreDispatchImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreDispatchImpressionEnum[]) values());
    private final String string;

    /**
     * Stores the string given in the constant declaration; the field is final, so it never changes
     * afterwards.
     */
    CoreDispatchImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreDispatchImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
