/*
 * Maps one enum constant to a literal string exposed by getString, with the constant list cached
 * for getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestFlexLoadingFallbackImpressionEnum {
    ID_A2B662E2_DDBA("a2b662e2-ddba"),
    ;

    private static final EnumEntries<RequestFlexLoadingFallbackImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final, so the string is fixed once the constant is created.
     */
    private final String string;

    RequestFlexLoadingFallbackImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestFlexLoadingFallbackImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
