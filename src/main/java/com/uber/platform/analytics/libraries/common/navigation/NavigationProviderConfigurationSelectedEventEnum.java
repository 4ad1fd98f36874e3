/*
 * Enum with exactly one constant and its identifier string, available from getString; getEntries
 * returns a list of that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationProviderConfigurationSelectedEventEnum {
    /**
     * ID 74210bf2-11eb
     */
    ID_74210BF2_11EB("74210bf2-11eb");

    private static final EnumEntries<NavigationProviderConfigurationSelectedEventEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    /**
     * Final field set by the constructor, so each constant keeps the text it was declared with.
     */
    private final String string;

    NavigationProviderConfigurationSelectedEventEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationProviderConfigurationSelectedEventEnum> getEntries() {
        return entries;
    }
}
