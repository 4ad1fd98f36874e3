/*
 * Binds its only constant to a fixed string returned by getString, and caches a list of the
 * constants for getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkRetryResultEnum {
    ID_8C5F120D_68E7("8c5f120d-68e7");
    
    private static final EnumEntries<NetworkRetryResultEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private NetworkRetryResultEnum(String str) {
        this.string = str;
    }

    /**
     * Yields the string given at construction for this constant.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NetworkRetryResultEnum> getEntries() {
        return $ENTRIES;
    }
}
