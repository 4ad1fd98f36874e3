/*
 * Holds a single constant that carries a fixed string, returned by getString, plus a shared
 * read-only list of the constants.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessPointsForPlaceAnalyticsEnum {
    ID_95DFDC9B_AEE1("95dfdc9b-aee1");
    
    /**
     * values() builds a new array on every call, so the list is made once here and reused.
     */
    private static final EnumEntries<AccessPointsForPlaceAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    AccessPointsForPlaceAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AccessPointsForPlaceAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
