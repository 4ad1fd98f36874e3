/*
 * Enum of one constant holding a fixed string for getString, with getEntries returning a cached
 * Kotlin list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreGoOnlineTapEnum {
    ID_EEF92A64_9532("eef92a64-9532");

    /**
     * Shared by all getEntries calls; with one constant its size is 1.
     */
    private static final EnumEntries<CoreGoOnlineTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreGoOnlineTapEnum[]) values());
    private final String string;

    CoreGoOnlineTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreGoOnlineTapEnum> getEntries() {
        return ENTRIES;
    }
}
