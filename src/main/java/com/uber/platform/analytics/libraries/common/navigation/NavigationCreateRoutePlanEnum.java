/*
 * Enum whose only constant stores an identifier string at construction; callers read it through
 * getString or enumerate it through getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationCreateRoutePlanEnum {
    /**
     * ID 1d68dc6c-aca6
     */
    ID_1D68DC6C_ACA6("1d68dc6c-aca6");

    private static final EnumEntries<NavigationCreateRoutePlanEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    /**
     * Set once by the constructor and never reassigned, so each constant's text is fixed.
     */
    private final String string;

    NavigationCreateRoutePlanEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationCreateRoutePlanEnum> getEntries() {
        return entries;
    }
}
