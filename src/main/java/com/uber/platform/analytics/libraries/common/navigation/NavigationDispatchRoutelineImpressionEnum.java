/*
 * Enum with one constant mapping to one identifier string, read through getString; getEntries
 * returns a list containing only that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDispatchRoutelineImpressionEnum {
    /**
     * ID d76d02fd-7b6b
     */
    ID_D76D02FD_7B6B("d76d02fd-7b6b");

    private static final EnumEntries<NavigationDispatchRoutelineImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationDispatchRoutelineImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Gives the lowercase hyphenated text, not the uppercase underscored value that name()
     * returns.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationDispatchRoutelineImpressionEnum> getEntries() {
        return entries;
    }
}
