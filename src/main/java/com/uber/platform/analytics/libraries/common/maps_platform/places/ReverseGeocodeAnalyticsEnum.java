/*
 * Defines one constant carrying the string it was declared with; getString returns it, and
 * getEntries returns the constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReverseGeocodeAnalyticsEnum {
    ID_788FA75D_9A0A("788fa75d-9a0a");
    
    private static final EnumEntries<ReverseGeocodeAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Called once for the constant while the class loads.
     */
    ReverseGeocodeAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ReverseGeocodeAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
