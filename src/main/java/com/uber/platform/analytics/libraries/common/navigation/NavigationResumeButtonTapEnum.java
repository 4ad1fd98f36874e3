/*
 * One-constant enum carrying an identifier string, returned by getString, with getEntries listing
 * the constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationResumeButtonTapEnum {
    /**
     * ID 095c2c9c-6249
     */
    ID_095C2C9C_6249("095c2c9c-6249");

    private static final EnumEntries<NavigationResumeButtonTapEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationResumeButtonTapEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the constructor's lowercase hyphenated literal, which differs from the uppercase
     * underscored name().
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationResumeButtonTapEnum> getEntries() {
        return entries;
    }
}
