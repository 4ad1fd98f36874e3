package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * UNKNOWN is declared first and holds ordinal 0; reordering shifts every other ordinal.
 */
public enum ParameterOverrideBroadcastFailureReason {
    UNKNOWN,
    MISSING_DATA,
    XP_NOT_APPLICABLE,
    INVALID_VALUE_TYPE,
    PARAM_NOT_FOUND,
    STORAGE_NOT_INIT;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParameterOverrideBroadcastFailureReason> getEntries() {
        return $ENTRIES;
    }
}
