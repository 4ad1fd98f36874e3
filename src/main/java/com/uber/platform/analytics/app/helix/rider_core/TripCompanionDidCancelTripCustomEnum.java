/*
 * Enum with one constant bound to a fixed identifier string, which getString returns; the
 * constructor is the only place the field is set.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripCompanionDidCancelTripCustomEnum {
    ID_093D9FCE_4703("093d9fce-4703");

    public static EnumEntries<TripCompanionDidCancelTripCustomEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * List of the one constant, created from values() during class initialization.
     */
    private final static EnumEntries<TripCompanionDidCancelTripCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    TripCompanionDidCancelTripCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
