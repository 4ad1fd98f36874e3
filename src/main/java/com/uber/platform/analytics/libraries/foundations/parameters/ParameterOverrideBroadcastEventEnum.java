/*
 * Wraps one constant around a fixed identifier string. The constructor stores the string in a
 * final field, and getString returns it.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterOverrideBroadcastEventEnum {
    ID_F96EDBC9_F154("f96edbc9-f154");

    /**
     * Assembled once from values() at class load, so every getEntries call returns the same
     * one-element list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterOverrideBroadcastEventEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterOverrideBroadcastEventEnum> getEntries() {
        return $ENTRIES;
    }
}
