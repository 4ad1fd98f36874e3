/*
 * One constant holding a literal string that getString returns unchanged; getEntries returns the
 * constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerIconOverlayTapEnum {
    ID_017290CD_E3FD("017290cd-e3fd");

    /**
     * Computed once at class initialization, so getEntries returns this one list rather than
     * copying values().
     */
    private static final EnumEntries<PartnerIconOverlayTapEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    PartnerIconOverlayTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PartnerIconOverlayTapEnum> getEntries() {
        return ENTRIES;
    }
}
