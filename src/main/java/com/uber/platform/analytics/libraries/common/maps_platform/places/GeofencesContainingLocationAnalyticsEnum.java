/*
 * Defines one constant whose string is fixed at declaration and returned by getString; getEntries
 * gives the single-element list of constants.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeofencesContainingLocationAnalyticsEnum {
    ID_1D0C1736_E055("1d0c1736-e055");
    
    /**
     * Created during class initialisation after the constant itself, since values() needs the
     * constants to exist.
     */
    private static final EnumEntries<GeofencesContainingLocationAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    GeofencesContainingLocationAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<GeofencesContainingLocationAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
