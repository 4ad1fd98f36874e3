/*
 * Enum with exactly one constant and a fixed identifier string, reachable via getString, and a
 * getEntries list of that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationRouteMarkerRemovedImpressionEnum {
    /**
     * ID 6a03fbc5-0a48
     */
    ID_6A03FBC5_0A48("6a03fbc5-0a48");

    private static final EnumEntries<NavigationRouteMarkerRemovedImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationRouteMarkerRemovedImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the lowercase hyphenated literal given at declaration, not the uppercase underscored
     * name().
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationRouteMarkerRemovedImpressionEnum> getEntries() {
        return entries;
    }
}
