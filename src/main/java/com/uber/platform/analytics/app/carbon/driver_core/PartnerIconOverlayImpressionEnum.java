/*
 * Enum with one constant bound to a fixed string, read through getString, alongside a constant
 * list from getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerIconOverlayImpressionEnum {
    ID_843926DC_9175("843926dc-9175");

    /**
     * Wrapped once at class load, so getEntries shares this list rather than creating a new
     * values() array.
     */
    private static final EnumEntries<PartnerIconOverlayImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    PartnerIconOverlayImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PartnerIconOverlayImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
