/*
 * Wraps one constant with a fixed string, returned by getString, and keeps a cached list of its
 * constants for getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MemoryLeakEnum {
    ID_7792BC6C_B389("7792bc6c-b389");
    
    private static final EnumEntries<MemoryLeakEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Private, as enum constructors must be, so the constant declaration above is its only caller.
     */
    private MemoryLeakEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<MemoryLeakEnum> getEntries() {
        return $ENTRIES;
    }
}
