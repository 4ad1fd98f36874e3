/*
 * Single-constant enum carrying a fixed identifier string, returned by getString, with getEntries
 * listing its one constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationIncidentConfirmationEventEnum {
    /**
     * ID 4cc99634-3016
     */
    ID_4CC99634_3016("4cc99634-3016");

    /**
     * Declared after the constant so values() is complete when this list is created at class load.
     */
    private static final EnumEntries<NavigationIncidentConfirmationEventEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationIncidentConfirmationEventEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationIncidentConfirmationEventEnum> getEntries() {
        return entries;
    }
}
