/*
 * Single constant tied to one identifier string; getString exposes the string and getEntries a
 * list containing only the constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationRouteMarkerAddedImpressionEnum {
    /**
     * ID 1d147738-0410
     */
    ID_1D147738_0410("1d147738-0410");

    /**
     * Created once at class load from values(); callers share this one list.
     */
    private static final EnumEntries<NavigationRouteMarkerAddedImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationRouteMarkerAddedImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationRouteMarkerAddedImpressionEnum> getEntries() {
        return entries;
    }
}
