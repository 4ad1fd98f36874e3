/*
 * Holds a single constant paired with a fixed string; getString reads the string, and getEntries
 * returns a read-only list whose index 0 is the constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeInspectionSheetHelpModalImpressionEnum {
    ID_79DB661F_18EA("79db661f-18ea");
    
    private static final EnumEntries<DestinationSearchModeInspectionSheetHelpModalImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Called once per constant as the class loads.
     */
    DestinationSearchModeInspectionSheetHelpModalImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeInspectionSheetHelpModalImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
