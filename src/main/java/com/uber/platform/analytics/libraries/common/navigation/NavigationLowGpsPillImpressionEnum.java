/*
 * One-constant enum pairing the constant with an identifier string, available through getString,
 * plus the entries list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationLowGpsPillImpressionEnum {
    /**
     * ID 9cf9337e-4710
     */
    ID_9CF9337E_4710("9cf9337e-4710");

    private static final EnumEntries<NavigationLowGpsPillImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    /**
     * Runs once for the single constant during class load, storing its declared literal.
     */
    NavigationLowGpsPillImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationLowGpsPillImpressionEnum> getEntries() {
        return entries;
    }
}
