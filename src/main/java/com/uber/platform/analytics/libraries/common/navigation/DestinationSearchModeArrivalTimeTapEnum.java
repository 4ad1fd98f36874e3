/*
 * Defines one constant carrying the string it was declared with; getString returns that string,
 * and getEntries returns a single-element list built during class initialisation.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeArrivalTimeTapEnum {
    ID_DCB3C7D7_2666("dcb3c7d7-2666");
    
    /**
     * Built once from values(), so each call shares the same list.
     */
    private static final EnumEntries<DestinationSearchModeArrivalTimeTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeArrivalTimeTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeArrivalTimeTapEnum> getEntries() {
        return ENTRIES;
    }
}
