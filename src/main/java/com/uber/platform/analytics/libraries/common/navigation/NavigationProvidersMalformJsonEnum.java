/*
 * Holds a single constant paired with one identifier string, served through getString, plus a
 * getEntries list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationProvidersMalformJsonEnum {
    /**
     * ID 7e7b198c-4566
     */
    ID_7E7B198C_4566("7e7b198c-4566");

    private static final EnumEntries<NavigationProvidersMalformJsonEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationProvidersMalformJsonEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the declared lowercase hyphenated text rather than name(), which gives the uppercase
     * underscored form.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationProvidersMalformJsonEnum> getEntries() {
        return entries;
    }
}
