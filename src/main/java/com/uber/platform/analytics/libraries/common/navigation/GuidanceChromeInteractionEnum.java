/*
 * Holds a single constant with a fixed string, read via getString, and a read-only list of
 * constants that getEntries shares.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuidanceChromeInteractionEnum {
    ID_5CFD9F9E_E3A1("5cfd9f9e-e3a1");
    
    /**
     * Made once from values(), which would otherwise copy its array on each call.
     */
    private static final EnumEntries<GuidanceChromeInteractionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    GuidanceChromeInteractionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<GuidanceChromeInteractionEnum> getEntries() {
        return ENTRIES;
    }
}
