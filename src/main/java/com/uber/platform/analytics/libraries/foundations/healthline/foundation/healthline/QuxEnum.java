/*
 * Defines three constants, each tied to its own fixed string that getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuxEnum {
    ID_4AFB3C9B_ABCD("4afb3c9b-abcd"),
    ID_2C4D0339_EFGH("2c4d0339-efgh"),
    ID_4AFB3C9B_IJKL("4afb3c9b-ijkl");
    
    private static final EnumEntries<QuxEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private QuxEnum(String str) {
        this.string = str;
    }

    /**
     * The enum offers no reverse lookup, so mapping a string back to a constant means scanning the
     * list from getEntries.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<QuxEnum> getEntries() {
        return $ENTRIES;
    }
}
