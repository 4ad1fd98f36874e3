/*
 * Enum of exactly one constant whose identifier string is fixed at construction and read back
 * through getString; getEntries lists it.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationIncidentMarkerRemovedImpressionEnum {
    /**
     * ID d0bf9759-4354
     */
    ID_D0BF9759_4354("d0bf9759-4354");

    /**
     * Created once from values(), so repeated getEntries calls return the same list object.
     */
    private static final EnumEntries<NavigationIncidentMarkerRemovedImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationIncidentMarkerRemovedImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationIncidentMarkerRemovedImpressionEnum> getEntries() {
        return entries;
    }
}
