/*
 * Single-constant enum storing one identifier string, returned by getString, with getEntries
 * listing that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationModalitySwitchEnum {
    /**
     * ID 68020e32-0995
     */
    ID_68020E32_0995("68020e32-0995");

    private static final EnumEntries<NavigationModalitySwitchEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    /**
     * Assigned only by the constructor from the constant's declared literal and never changed.
     */
    private final String string;

    NavigationModalitySwitchEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationModalitySwitchEnum> getEntries() {
        return entries;
    }
}
