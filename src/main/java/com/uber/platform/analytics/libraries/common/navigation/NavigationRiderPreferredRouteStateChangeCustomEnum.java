/*
 * Enum whose lone constant stores an identifier string, read through getString, while getEntries
 * returns a list of that one constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationRiderPreferredRouteStateChangeCustomEnum {
    /**
     * ID fee6d4d0-bc6e
     */
    ID_FEE6D4D0_BC6E("fee6d4d0-bc6e");

    private static final EnumEntries<NavigationRiderPreferredRouteStateChangeCustomEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    /**
     * Final and set once in the constructor, so the text never changes.
     */
    private final String string;

    NavigationRiderPreferredRouteStateChangeCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationRiderPreferredRouteStateChangeCustomEnum> getEntries() {
        return entries;
    }
}
