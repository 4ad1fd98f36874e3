/*
 * Pairs one constant with a fixed string, exposed through getString, and keeps a read-only list of
 * constants shared by all callers.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeofenceWithIDAnalyticsEnum {
    ID_8246A64A_1191("8246a64a-1191");
    
    private static final EnumEntries<GeofenceWithIDAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    GeofenceWithIDAnalyticsEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the value given at declaration, unchanged.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<GeofenceWithIDAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
