/*
 * Wraps a single constant with a fixed string, exposed through getString, and a read-only list of
 * constants built when the class loads.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeSelectDestinationTapEnum {
    ID_F50FF80E_D1EE("f50ff80e-d1ee");
    
    private static final EnumEntries<DestinationSearchModeSelectDestinationTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeSelectDestinationTapEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the declared string unchanged.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeSelectDestinationTapEnum> getEntries() {
        return ENTRIES;
    }
}
