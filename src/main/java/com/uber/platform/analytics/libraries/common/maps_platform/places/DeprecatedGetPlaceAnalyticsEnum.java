/*
 * Defines a single constant holding a fixed string, with getString reading it and getEntries
 * returning a read-only list built at class load.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeprecatedGetPlaceAnalyticsEnum {
    ID_9990FC74_1F4C("9990fc74-1f4c");
    
    private static final EnumEntries<DeprecatedGetPlaceAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * The field is final and set only by the constructor, so each constant's string never changes.
     */
    private final String string;

    DeprecatedGetPlaceAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DeprecatedGetPlaceAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
