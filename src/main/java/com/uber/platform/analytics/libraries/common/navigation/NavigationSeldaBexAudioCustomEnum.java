/*
 * Single-constant enum storing a fixed identifier string, read through getString, with the
 * constant listed by getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSeldaBexAudioCustomEnum {
    /**
     * ID 58f85770-ab12
     */
    ID_58F85770_AB12("58f85770-ab12");

    private static final EnumEntries<NavigationSeldaBexAudioCustomEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationSeldaBexAudioCustomEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the lowercase hyphenated text from the declaration, not the uppercase underscored
     * form that name() gives.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationSeldaBexAudioCustomEnum> getEntries() {
        return entries;
    }
}
