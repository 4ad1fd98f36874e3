/*
 * Single-constant enum that binds one identifier string to its constant, exposing it via getString
 * and the constant set via getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDifferentProviderConfigurationShadowEventEnum {
    /**
     * ID f198faad-7a8a
     */
    ID_F198FAAD_7A8A("f198faad-7a8a");

    /**
     * Built once from values(); returning it avoids the new array that values() makes on each
     * call.
     */
    private static final EnumEntries<NavigationDifferentProviderConfigurationShadowEventEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationDifferentProviderConfigurationShadowEventEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationDifferentProviderConfigurationShadowEventEnum> getEntries() {
        return entries;
    }
}
