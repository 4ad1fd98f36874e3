/*
 * Enum with one constant holding a fixed string, exposed by getString, alongside a cached Kotlin
 * EnumEntries list of constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarbonFeedUserCardRemovalEnum {
    ID_4CDA8C1B_BFA6("4cda8c1b-bfa6");

    private static final EnumEntries<CarbonFeedUserCardRemovalEnum> ENTRIES = EnumEntriesKt.enumEntries((CarbonFeedUserCardRemovalEnum[]) values());
    private final String string;

    /**
     * The string is set once per constant here and the field is final, so getString always returns
     * the declared value.
     */
    CarbonFeedUserCardRemovalEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CarbonFeedUserCardRemovalEnum> getEntries() {
        return ENTRIES;
    }
}
