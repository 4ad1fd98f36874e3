/*
 * Holds one constant bound to a fixed string; getString returns it and getEntries returns the
 * constants as a list.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FennoMexChangedEnum {
    ID_F4086C27_1A15("f4086c27-1a15");
    
    private static final EnumEntries<FennoMexChangedEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Read only through getString, since the enum has no setter.
     */
    private final String string;

    private FennoMexChangedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FennoMexChangedEnum> getEntries() {
        return $ENTRIES;
    }
}
