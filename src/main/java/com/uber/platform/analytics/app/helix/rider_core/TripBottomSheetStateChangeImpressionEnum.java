/*
 * Enum with a single constant that stores its identifier string in a final field set by the
 * constructor; getString returns it unchanged.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripBottomSheetStateChangeImpressionEnum {
    ID_36E1B5EE_9C04("36e1b5ee-9c04");

    public static EnumEntries<TripBottomSheetStateChangeImpressionEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Shared list returned by getEntries, holding the single constant.
     */
    private final static EnumEntries<TripBottomSheetStateChangeImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    TripBottomSheetStateChangeImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
