package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * Only two operations exist; READ has ordinal 0 and WRITE has ordinal 1.
 */
public enum ParameterStorageOperation {
    READ,
    WRITE;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParameterStorageOperation> getEntries() {
        return $ENTRIES;
    }
}
