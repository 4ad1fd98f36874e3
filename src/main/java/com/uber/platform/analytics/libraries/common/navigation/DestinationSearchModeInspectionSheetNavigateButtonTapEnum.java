/*
 * Defines one constant with the string given at declaration, returned by getString, and a
 * read-only list of all constants created once at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeInspectionSheetNavigateButtonTapEnum {
    ID_F9550487_67FD("f9550487-67fd");
    
    private static final EnumEntries<DestinationSearchModeInspectionSheetNavigateButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeInspectionSheetNavigateButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Every call returns the same list, and its size is 1.
     */
    public static EnumEntries<DestinationSearchModeInspectionSheetNavigateButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
