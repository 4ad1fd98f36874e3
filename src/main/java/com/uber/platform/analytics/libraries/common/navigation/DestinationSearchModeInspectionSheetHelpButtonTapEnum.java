/*
 * Wraps one constant and its fixed string, exposed via getString, with getEntries listing all
 * constants in declaration order.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeInspectionSheetHelpButtonTapEnum {
    ID_4ED19386_3471("4ed19386-3471");
    
    /**
     * values() returns a fresh array on each call; wrapping it once here keeps getEntries from
     * copying.
     */
    private static final EnumEntries<DestinationSearchModeInspectionSheetHelpButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeInspectionSheetHelpButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeInspectionSheetHelpButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
