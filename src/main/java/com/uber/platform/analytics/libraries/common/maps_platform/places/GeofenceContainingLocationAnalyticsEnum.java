/*
 * Carries one constant and the string it was declared with; getString returns that string, and
 * getEntries returns the list of all constants in declaration order.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeofenceContainingLocationAnalyticsEnum {
    ID_CF046C82_9B76("cf046c82-9b76");
    
    /**
     * Built once from values(), so a lookup does not make a fresh array.
     */
    private static final EnumEntries<GeofenceContainingLocationAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    GeofenceContainingLocationAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<GeofenceContainingLocationAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
