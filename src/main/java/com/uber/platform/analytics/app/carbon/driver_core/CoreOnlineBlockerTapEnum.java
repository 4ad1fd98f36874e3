/*
 * Enum with one constant that stores a fixed string, returned by getString, and a Kotlin
 * EnumEntries list built at class load.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreOnlineBlockerTapEnum {
    ID_AAE44400_B2E7("aae44400-b2e7");

    /**
     * Wraps values() once, avoiding a fresh array per call; the result holds one entry.
     */
    private static final EnumEntries<CoreOnlineBlockerTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreOnlineBlockerTapEnum[]) values());
    private final String string;

    CoreOnlineBlockerTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreOnlineBlockerTapEnum> getEntries() {
        return ENTRIES;
    }
}
