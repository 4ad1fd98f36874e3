/*
 * One-constant enum whose value stores a fixed string; getString returns it and getEntries returns
 * the cached list of constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EarningsStateCacheBannerCustomEnum {
    ID_A21E6E79_28E1("a21e6e79-28e1");

    /**
     * Wrapped once at class load, so getEntries shares this list instead of copying values() on
     * every call.
     */
    private static final EnumEntries<EarningsStateCacheBannerCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    EarningsStateCacheBannerCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<EarningsStateCacheBannerCustomEnum> getEntries() {
        return ENTRIES;
    }
}
