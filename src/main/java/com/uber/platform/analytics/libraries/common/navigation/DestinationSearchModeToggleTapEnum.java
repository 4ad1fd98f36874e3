/*
 * Holds one constant with a fixed string, read through getString, and a shared read-only list of
 * constants from getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeToggleTapEnum {
    ID_129BD9BE_CDB8("129bd9be-cdb8");
    
    private static final EnumEntries<DestinationSearchModeToggleTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeToggleTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the same instance on every call; get(0) is the constant.
     */
    public static EnumEntries<DestinationSearchModeToggleTapEnum> getEntries() {
        return ENTRIES;
    }
}
