/*
 * One constant whose constructor stores a string literal returned by getString, with getEntries
 * returning a list built once.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RootInteractorActivateCustomEnum {
    ID_61580095_EC16("61580095-ec16"),
    ;

    private static final EnumEntries<RootInteractorActivateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final, so the value cannot change after the constant is created.
     */
    private final String string;

    RootInteractorActivateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RootInteractorActivateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
