package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * NOT_APPLICABLE is last; reordering changes the ordinals and the entry order.
 */
public enum ParametersFetchStreamResult {
    SUCCESS,
    FAILURE,
    TIMEOUT,
    NOT_APPLICABLE;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParametersFetchStreamResult> getEntries() {
        return $ENTRIES;
    }
}
