/*
 * Single-constant enum holding one identifier string, exposed by getString, plus a getEntries list
 * that therefore has size one.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationAudioVoicesCustomEnum {
    /**
     * ID 8fd46c1a-e0d7
     */
    ID_8FD46C1A_E0D7("8fd46c1a-e0d7");

    /**
     * Declared after the constant, so values() is already filled when this list is built at class
     * load.
     */
    private static final EnumEntries<NavigationAudioVoicesCustomEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationAudioVoicesCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationAudioVoicesCustomEnum> getEntries() {
        return entries;
    }
}
