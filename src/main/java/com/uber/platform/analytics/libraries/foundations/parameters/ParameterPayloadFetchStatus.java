package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * SUCCESSFUL holds ordinal 0 and UNKNOWN is last; reordering changes ordinals and entry order.
 */
public enum ParameterPayloadFetchStatus {
    SUCCESSFUL,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNHANDLED_ERROR,
    UNKNOWN;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParameterPayloadFetchStatus> getEntries() {
        return $ENTRIES;
    }
}
