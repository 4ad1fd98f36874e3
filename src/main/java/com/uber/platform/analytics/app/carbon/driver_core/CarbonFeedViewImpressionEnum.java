/*
 * One-constant enum carrying a fixed string for getString and a Kotlin EnumEntries list built once
 * from values().
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarbonFeedViewImpressionEnum {
    /**
     * The name matches the string upper-cased with the hyphen changed to an underscore.
     */
    ID_48045F9D_5758("48045f9d-5758");

    private static final EnumEntries<CarbonFeedViewImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((CarbonFeedViewImpressionEnum[]) values());
    private final String string;

    CarbonFeedViewImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CarbonFeedViewImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
