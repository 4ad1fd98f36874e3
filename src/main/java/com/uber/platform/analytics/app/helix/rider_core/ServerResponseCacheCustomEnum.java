/*
 * Enum with one constant carrying a fixed identifier string, read back through getString;
 * getEntries exposes the constants as a list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerResponseCacheCustomEnum {
    ID_A035EF91_5567("a035ef91-5567");

    public static EnumEntries<ServerResponseCacheCustomEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once at class initialization, after the constant already exists.
     */
    private final static EnumEntries<ServerResponseCacheCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    ServerResponseCacheCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
