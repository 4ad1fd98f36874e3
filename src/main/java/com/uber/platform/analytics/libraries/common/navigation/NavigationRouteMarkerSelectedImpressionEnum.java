/*
 * One-constant enum that pairs its constant with an identifier string; getString returns the
 * string and getEntries the constant list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationRouteMarkerSelectedImpressionEnum {
    /**
     * ID 197ba8e7-d19f
     */
    ID_197BA8E7_D19F("197ba8e7-d19f");

    private static final EnumEntries<NavigationRouteMarkerSelectedImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    /**
     * Runs once for the sole constant at class load and stores its declared literal in the final
     * field.
     */
    NavigationRouteMarkerSelectedImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationRouteMarkerSelectedImpressionEnum> getEntries() {
        return entries;
    }
}
