/*
 * Binds one enum constant to a literal string exposed by getString, and keeps all constants in an
 * entries list cached for getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaverConfigMissingMaxEtaImpressionEnum {
    ID_6B442784_E4A5("6b442784-e4a5"),
    ;

    /**
     * Initialized after the constant, so values() already holds it.
     */
    private static final EnumEntries<SaverConfigMissingMaxEtaImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    SaverConfigMissingMaxEtaImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SaverConfigMissingMaxEtaImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
