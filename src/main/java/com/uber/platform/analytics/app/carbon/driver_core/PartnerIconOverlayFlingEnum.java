/*
 * One-constant enum whose literal string comes back from getString; getEntries returns the cached
 * constant list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerIconOverlayFlingEnum {
    ID_0213315A_7294("0213315a-7294");

    /**
     * Built once during class initialization, so every getEntries call returns this same list.
     */
    private static final EnumEntries<PartnerIconOverlayFlingEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    PartnerIconOverlayFlingEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PartnerIconOverlayFlingEnum> getEntries() {
        return ENTRIES;
    }
}
