/*
 * Holds one constant with a fixed string, read via getString, and a read-only list of constants
 * made once at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CenterMeButtonTapEnum {
    ID_D0DE092D_1872("d0de092d-1872");
    
    private static final EnumEntries<CenterMeButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Runs once, storing the declared string in the final field.
     */
    CenterMeButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CenterMeButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
