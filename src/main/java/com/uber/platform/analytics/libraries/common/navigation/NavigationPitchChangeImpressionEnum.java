/*
 * One constant bound to an identifier string; getString returns the string and getEntries the
 * one-element constant list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationPitchChangeImpressionEnum {
    /**
     * ID a9c98e1a-5567
     */
    ID_A9C98E1A_5567("a9c98e1a-5567");

    private static final EnumEntries<NavigationPitchChangeImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationPitchChangeImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Yields the lowercase hyphenated literal from the declaration, not the uppercase underscored
     * text that name() returns.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationPitchChangeImpressionEnum> getEntries() {
        return entries;
    }
}
