/*
 * Pairs its only constant with a fixed string, readable through getString, and exposes the
 * constants through getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSConfigFetchFailCustomEnum {
    ID_1C3A058D_3EF9("1c3a058d-3ef9");
    
    private static final EnumEntries<DNSConfigFetchFailCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Stores the argument as given, and nothing here checks it for null or format.
     */
    private DNSConfigFetchFailCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DNSConfigFetchFailCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
