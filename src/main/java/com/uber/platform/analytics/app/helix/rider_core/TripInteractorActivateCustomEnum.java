/*
 * Holds a single constant tied to an identifier string; getString reads the stored value and
 * getEntries returns a list of the constant.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripInteractorActivateCustomEnum {
    ID_5831018D_65C9("5831018d-65c9");

    public static EnumEntries<TripInteractorActivateCustomEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<TripInteractorActivateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Assigned only in the constructor and never changed afterward.
     */
    private final String string;

    TripInteractorActivateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
