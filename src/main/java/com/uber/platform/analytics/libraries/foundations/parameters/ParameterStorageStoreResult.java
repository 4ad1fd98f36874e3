package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * Only two outcomes: SUCCESS has ordinal 0 and FAILURE has ordinal 1.
 */
public enum ParameterStorageStoreResult {
    SUCCESS,
    FAILURE;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParameterStorageStoreResult> getEntries() {
        return $ENTRIES;
    }
}
