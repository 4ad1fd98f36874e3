/*
 * Two UI-state policies, each carrying a lowercase string name. getEntries returns the constants
 * as a Kotlin EnumEntries list that is built once from values().
 */
package com.uber.appuistate.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Policy {
    STRICT("strict"),
    DEFAULT("default");

    private final String type;

    Policy(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static EnumEntries<Policy> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
