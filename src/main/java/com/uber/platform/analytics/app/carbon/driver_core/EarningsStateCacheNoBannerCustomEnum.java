/*
 * Single constant bound to a literal string through the constructor; getString reads that string
 * back, and getEntries returns a list built once.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsStateCacheNoBannerCustomEnum {
    ID_6D55D0F6_3FEC("6d55d0f6-3fec");

    private static final EnumEntries<EarningsStateCacheNoBannerCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    /**
     * Assigned only in the constructor, so for the one constant it always equals the literal in
     * its declaration.
     */
    private final String string;

    EarningsStateCacheNoBannerCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<EarningsStateCacheNoBannerCustomEnum> getEntries() {
        return ENTRIES;
    }
}
