/*
 * Pairs one constant with a fixed string returned by getString, and getEntries returns the
 * constants as a cached list.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkParseErrorEnum {
    ID_3DFA6735_7E1D("3dfa6735-7e1d");
    
    private static final EnumEntries<NetworkParseErrorEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * A final field written only by the private constructor.
     */
    private final String string;

    private NetworkParseErrorEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NetworkParseErrorEnum> getEntries() {
        return $ENTRIES;
    }
}
