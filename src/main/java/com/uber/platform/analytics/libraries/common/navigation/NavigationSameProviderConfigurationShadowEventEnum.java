/*
 * Enum holding one constant bound to an identifier string, read via getString, with getEntries
 * returning a one-element list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSameProviderConfigurationShadowEventEnum {
    /**
     * ID 074205a8-5dda
     */
    ID_074205A8_5DDA("074205a8-5dda");

    /**
     * Built once from values() during static initialization, so each getEntries call returns the
     * same list object.
     */
    private static final EnumEntries<NavigationSameProviderConfigurationShadowEventEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationSameProviderConfigurationShadowEventEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationSameProviderConfigurationShadowEventEnum> getEntries() {
        return entries;
    }
}
