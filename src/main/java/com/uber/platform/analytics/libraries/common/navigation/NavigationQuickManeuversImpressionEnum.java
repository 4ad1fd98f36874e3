/*
 * Enum with one constant that keeps a fixed identifier string, read by getString, and a
 * one-element entries list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationQuickManeuversImpressionEnum {
    /**
     * ID 49b20775-6737
     */
    ID_49B20775_6737("49b20775-6737");

    private static final EnumEntries<NavigationQuickManeuversImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    /**
     * Invoked once during class load for the only constant, storing the literal from its
     * declaration.
     */
    NavigationQuickManeuversImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationQuickManeuversImpressionEnum> getEntries() {
        return entries;
    }
}
