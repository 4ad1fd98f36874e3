/*
 * One-constant enum carrying a fixed identifier string for copresence hardware state analytics,
 * exposed to callers through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceHardwareStateCustomEnum {
    ID_6A3DA83F_34E9("6a3da83f-34e9");

    /**
     * Taken from the constant's constructor argument; final, so it is not reassigned.
     */
    private final String string;

    public static EnumEntries<CopresenceHardwareStateCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    CopresenceHardwareStateCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the string stored at construction, with no conversion.
     */
    public String getString() {
        return this.string;
    }
}
