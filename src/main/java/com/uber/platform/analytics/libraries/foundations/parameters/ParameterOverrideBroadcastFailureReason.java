/*
 * Enumerates reasons a parameter override broadcast can fail, with UNKNOWN as the catch-all. No
 * constant carries extra data.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterOverrideBroadcastFailureReason {
    UNKNOWN,
    MISSING_DATA,
    XP_NOT_APPLICABLE,
    INVALID_VALUE_TYPE,
    PARAM_NOT_FOUND,
    STORAGE_NOT_INIT;

    /**
     * Declaration order sets both ordinal() and the order of getEntries, so inserting a constant
     * shifts every later one.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParameterOverrideBroadcastFailureReason> getEntries() {
        return $ENTRIES;
    }
}
