/*
 * Single constant bound to one identifier string, exposed through getString, while getEntries
 * gives a one-element list of constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationIncidentMarkerAddedImpressionEnum {
    /**
     * ID 7d517be5-8395
     */
    ID_7D517BE5_8395("7d517be5-8395");

    private static final EnumEntries<NavigationIncidentMarkerAddedImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationIncidentMarkerAddedImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the constructor's lowercase hyphenated literal rather than the uppercase underscored
     * name().
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationIncidentMarkerAddedImpressionEnum> getEntries() {
        return entries;
    }
}
