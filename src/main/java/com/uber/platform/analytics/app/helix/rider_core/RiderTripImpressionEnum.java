/*
 * Single constant storing a string literal that getString returns, plus a Kotlin entries list
 * prepared at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripImpressionEnum {
    ID_FE8AF9BA_B95E("fe8af9ba-b95e"),
    ;

    private static final EnumEntries<RiderTripImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final per-constant value supplied through the constructor.
     */
    private final String string;

    RiderTripImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
