package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * INITIALIZATION is ordinal 0; reordering changes ordinals and entry order.
 */
public enum ParametersStorageEvent {
    INITIALIZATION,
    OVERWRITE,
    DELETION,
    PUSH_REPLACEMENT,
    VERY_ELE_PARAMETERS_WRITE;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParametersStorageEvent> getEntries() {
        return $ENTRIES;
    }
}
