/*
 * Holds a single constant with a fixed string, read via getString, and a shared read-only list of
 * constants built at class load.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GetPlaceAnalyticsEnum {
    ID_DDC8949E_79E3("ddc8949e-79e3");
    
    private static final EnumEntries<GetPlaceAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    GetPlaceAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the same list on each call; get(0) yields the one constant.
     */
    public static EnumEntries<GetPlaceAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
