/*
 * Single-constant enum that stores a fixed identifier string, exposes it with getString and lists
 * its constant through getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationProviderConfigurationChangeCustomEnum {
    /**
     * ID 94385efe-7cfd
     */
    ID_94385EFE_7CFD("94385efe-7cfd");

    /**
     * Computed once during static initialization, after the constant exists, so the list always
     * holds exactly that one constant.
     */
    private static final EnumEntries<NavigationProviderConfigurationChangeCustomEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationProviderConfigurationChangeCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationProviderConfigurationChangeCustomEnum> getEntries() {
        return entries;
    }
}
