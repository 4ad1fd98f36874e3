/*
 * Single constant carrying a fixed string read by getString, plus a Kotlin entries list prepared
 * during class initialization.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RootViewFirstDrawCustomEnum {
    ID_84D5441E_550C("84d5441e-550c"),
    ;

    private static final EnumEntries<RootViewFirstDrawCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RootViewFirstDrawCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the same list on every call.
     */
    public static EnumEntries<RootViewFirstDrawCustomEnum> getEntries() {
        return ENTRIES;
    }
}
