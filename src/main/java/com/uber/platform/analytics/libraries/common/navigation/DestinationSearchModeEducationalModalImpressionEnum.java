/*
 * Defines a single constant whose string is set at declaration and returned by getString;
 * getEntries returns the constants as a shared read-only list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeEducationalModalImpressionEnum {
    ID_5922F451_0359("5922f451-0359");
    
    private static final EnumEntries<DestinationSearchModeEducationalModalImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeEducationalModalImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Always returns the same string for the constant, since the field is final.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeEducationalModalImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
