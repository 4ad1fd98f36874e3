/*
 * Holds one constant and the string it was declared with; getString returns the string, and
 * getEntries returns the constants in declaration order.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeNavigationManualCompletionEnum {
    ID_6FBE2284_3EB4("6fbe2284-3eb4");
    
    private static final EnumEntries<DestinationSearchModeNavigationManualCompletionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * The field is final and assigned only in the constructor, so the value stays fixed for the
     * constant.
     */
    private final String string;

    DestinationSearchModeNavigationManualCompletionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeNavigationManualCompletionEnum> getEntries() {
        return ENTRIES;
    }
}
