/*
 * A one-constant enum whose constructor stores a string that getString returns; getEntries returns
 * a list created once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripActivityHomeButtonTapEnum {
    ID_9B362828_0AEE("9b362828-0aee"),
    ;

    /**
     * Every getEntries call returns this same instance.
     */
    private static final EnumEntries<RiderTripActivityHomeButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderTripActivityHomeButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripActivityHomeButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
