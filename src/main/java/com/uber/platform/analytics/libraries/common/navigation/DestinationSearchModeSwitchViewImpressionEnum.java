/*
 * Defines one constant whose fixed string is returned by getString, with getEntries giving a
 * read-only list of constants made at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeSwitchViewImpressionEnum {
    ID_034A882D_5D3F("034a882d-5d3f");
    
    private static final EnumEntries<DestinationSearchModeSwitchViewImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Runs once for the constant, storing its string.
     */
    DestinationSearchModeSwitchViewImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeSwitchViewImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
