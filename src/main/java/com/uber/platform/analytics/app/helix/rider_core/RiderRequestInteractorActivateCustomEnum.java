/*
 * Single-constant enum: the constructor stores a string literal, getString returns it, and
 * getEntries returns one cached entries list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderRequestInteractorActivateCustomEnum {
    /**
     * The name copies the string in upper case with underscores, but only the string reaches
     * getString.
     */
    ID_99ABA9ED_1117("99aba9ed-1117"),
    ;

    private static final EnumEntries<RiderRequestInteractorActivateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderRequestInteractorActivateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderRequestInteractorActivateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
