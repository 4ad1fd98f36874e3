/*
 * Enum holding one constant bound to a fixed string, returned by getString, plus a Kotlin
 * EnumEntries view cached at class load.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarbonBaseButtonMigrationCustomEnum {
    ID_C3AAADE3_450F("c3aaade3-450f");

    /**
     * Wrapping values() once here avoids the array copy values() makes on every call; the list has
     * one entry.
     */
    private static final EnumEntries<CarbonBaseButtonMigrationCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((CarbonBaseButtonMigrationCustomEnum[]) values());
    private final String string;

    CarbonBaseButtonMigrationCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CarbonBaseButtonMigrationCustomEnum> getEntries() {
        return ENTRIES;
    }
}
