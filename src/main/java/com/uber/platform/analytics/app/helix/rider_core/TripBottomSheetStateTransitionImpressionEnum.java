/*
 * Single-constant enum whose only state is an identifier string fixed at construction; getString
 * returns it and getEntries returns the constant list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripBottomSheetStateTransitionImpressionEnum {
    ID_51A4BFC2_B417("51a4bfc2-b417");

    public static EnumEntries<TripBottomSheetStateTransitionImpressionEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<TripBottomSheetStateTransitionImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set once per constant, so getString yields the literal from the constant declaration.
     */
    private final String string;

    TripBottomSheetStateTransitionImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
