/*
 * Three constants, each bound to its own string; getString returns the bound value and getEntries
 * lists the constants in declaration order.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestFlexFinalFallbackImpressionEnum {
    ID_90D23976_7A60("90d23976-7a60"),
    ID_638BA8D1_93DB("638ba8d1-93db"),
    ID_51F3A18A_E721("51f3a18a-e721"),
    ;

    /**
     * Holds the three constants in the order declared, matching their ordinals 0 to 2.
     */
    private static final EnumEntries<RequestFlexFinalFallbackImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RequestFlexFinalFallbackImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestFlexFinalFallbackImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
