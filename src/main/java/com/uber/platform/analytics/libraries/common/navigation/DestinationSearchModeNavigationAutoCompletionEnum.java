/*
 * Defines one constant carrying a fixed string, read through getString, alongside a shared
 * read-only list of constants from getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeNavigationAutoCompletionEnum {
    ID_AF04E54B_E759("af04e54b-e759");
    
    /**
     * Initialised after the constant, since values() needs it; later calls reuse this list.
     */
    private static final EnumEntries<DestinationSearchModeNavigationAutoCompletionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeNavigationAutoCompletionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeNavigationAutoCompletionEnum> getEntries() {
        return ENTRIES;
    }
}
