/*
 * Single constant carrying a fixed string that getString returns, plus a list of constants built
 * once for getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerIconOverlayDetachEnum {
    ID_87EAB1A5_ECF7("87eab1a5-ecf7");

    /**
     * Created at class load, so getEntries reuses this list instead of copying values() on each
     * call.
     */
    private static final EnumEntries<PartnerIconOverlayDetachEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    PartnerIconOverlayDetachEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PartnerIconOverlayDetachEnum> getEntries() {
        return ENTRIES;
    }
}
