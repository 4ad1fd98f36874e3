/*
 * Defines one constant whose string is fixed at declaration; getString returns it, and getEntries
 * returns a list whose only element, at index 0, is that constant.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessPointsInGeofenceAnalyticsEnum {
    ID_3EDC1329_8A6C("3edc1329-8a6c");
    
    private static final EnumEntries<AccessPointsInGeofenceAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Runs once per constant while the class loads.
     */
    AccessPointsInGeofenceAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AccessPointsInGeofenceAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
