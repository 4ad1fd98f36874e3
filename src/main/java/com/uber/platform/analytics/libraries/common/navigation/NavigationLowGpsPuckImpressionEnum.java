/*
 * Holds one constant and its identifier string; getString returns that text and getEntries a list
 * of size one.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationLowGpsPuckImpressionEnum {
    /**
     * ID fcef89ac-d298
     */
    ID_FCEF89AC_D298("fcef89ac-d298");

    /**
     * Returned as-is by getEntries, so every caller shares this one list.
     */
    private static final EnumEntries<NavigationLowGpsPuckImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationLowGpsPuckImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationLowGpsPuckImpressionEnum> getEntries() {
        return entries;
    }
}
