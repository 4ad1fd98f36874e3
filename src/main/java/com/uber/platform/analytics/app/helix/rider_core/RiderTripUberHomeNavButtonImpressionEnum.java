/*
 * Enum of one constant paired with a fixed string; getString returns that string and getEntries
 * returns a list computed once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripUberHomeNavButtonImpressionEnum {
    ID_3EEF43A6_8B10("3eef43a6-8b10"),
    ;

    /**
     * The declaration order of the constants decides this list's order.
     */
    private static final EnumEntries<RiderTripUberHomeNavButtonImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderTripUberHomeNavButtonImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripUberHomeNavButtonImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
