/*
 * One-constant enum wrapping a fixed identifier string for copresence authorization analytics,
 * read back by callers through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceAuthorizationCustomEnum {
    ID_F03E1AC7_49B1("f03e1ac7-49b1");

    /**
     * Filled by the constructor with the constant's string argument; final, so it does not change.
     */
    private final String string;

    public static EnumEntries<CopresenceAuthorizationCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    CopresenceAuthorizationCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored string exactly as given at construction.
     */
    public String getString() {
        return this.string;
    }
}
