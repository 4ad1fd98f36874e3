/*
 * Holds the one id string used by MapProviderConfigurationProblemCustomEvent and exposes its
 * constants as a Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.rider_map_kit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapProviderConfigurationProblemCustomEnum {
    ID_ADC7B1E8_BED4("adc7b1e8-bed4");

    public static EnumEntries<MapProviderConfigurationProblemCustomEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Initialized after the constant during class setup, so values() already contains it; the list
     * is built once and reused.
     */
    private final static EnumEntries<MapProviderConfigurationProblemCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MapProviderConfigurationProblemCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
