/*
 * Pairs its single constant with a fixed string exposed by getString, and keeps a list of the
 * constants for getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseFallbackCustomEnum {
    ID_794BBDDF_F5E0("794bbddf-f5e0");
    
    private static final EnumEntries<FirebaseFallbackCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Stores the string as passed, and the constant declaration above is the only caller.
     */
    private FirebaseFallbackCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FirebaseFallbackCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
