/*
 * Enum with one constant that carries a fixed identifier string; getString hands that string out
 * and getEntries exposes the constant list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationAlternateRoutePolylineTapEnum {
    /**
     * ID 87150c23-f2b9
     */
    ID_87150C23_F2B9("87150c23-f2b9");

    private static final EnumEntries<NavigationAlternateRoutePolylineTapEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationAlternateRoutePolylineTapEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the lowercase hyphenated text from the constructor, not the uppercase underscored
     * value that name() gives.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationAlternateRoutePolylineTapEnum> getEntries() {
        return entries;
    }
}
