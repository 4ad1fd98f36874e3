/*
 * Holds one constant and its fixed string, reachable through getString, with the constants also
 * listed in an entries list built once.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripActivityHomeButtonImpressionEnum {
    ID_CBB5056C_0933("cbb5056c-0933"),
    ;

    private static final EnumEntries<RiderTripActivityHomeButtonImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Set by the constructor and never reassigned.
     */
    private final String string;

    RiderTripActivityHomeButtonImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripActivityHomeButtonImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
