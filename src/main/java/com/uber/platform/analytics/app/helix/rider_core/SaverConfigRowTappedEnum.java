/*
 * Single-constant enum: a fixed string stored per constant and read via getString, and an entries
 * list built once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaverConfigRowTappedEnum {
    /**
     * The literal is passed to the constructor and stored unchanged.
     */
    ID_CA933C89_6C68("ca933c89-6c68"),
    ;

    private static final EnumEntries<SaverConfigRowTappedEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    SaverConfigRowTappedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SaverConfigRowTappedEnum> getEntries() {
        return ENTRIES;
    }
}
