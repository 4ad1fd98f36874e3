/*
 * Wraps one constant and its fixed string; the string is read through getString, and getEntries
 * lists the constants.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutocompleteAnalyticsEnum {
    ID_07F14265_C3CF("07f14265-c3cf");
    
    private static final EnumEntries<AutocompleteAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    AutocompleteAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the same instance on every call; the list has size 1.
     */
    public static EnumEntries<AutocompleteAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
