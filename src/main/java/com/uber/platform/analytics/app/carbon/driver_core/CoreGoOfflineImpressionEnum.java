/*
 * Enum with one constant carrying a fixed string, exposed through getString and listed in a cached
 * EnumEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreGoOfflineImpressionEnum {
    ID_346AAEF2_6B4A("346aaef2-6b4a");

    /**
     * Static initialization runs after the constant is created, so values() already holds it; the
     * list has one element.
     */
    private static final EnumEntries<CoreGoOfflineImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreGoOfflineImpressionEnum[]) values());
    private final String string;

    CoreGoOfflineImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreGoOfflineImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
