/*
 * Enum with a single constant storing one literal string, returned by getString, plus getEntries
 * over a list fixed at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideInteractorActivateCustomEnum {
    ID_6387336D_EB72("6387336d-eb72"),
    ;

    /**
     * Created after the constant, since enum constants initialize first.
     */
    private static final EnumEntries<RideInteractorActivateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RideInteractorActivateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RideInteractorActivateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
