/*
 * Single enum constant carrying a string literal returned by getString, and a cached entries list
 * returned by getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestActiveStateCustomEnum {
    ID_57E30D9C_2A37("57e30d9c-2a37"),
    ;

    /**
     * Built once from values(), whose array is otherwise copied on each call.
     */
    private static final EnumEntries<RequestActiveStateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RequestActiveStateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestActiveStateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
