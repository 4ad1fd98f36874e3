package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import bnd.a_2;
import bnd.b_2;

public enum StandardScrollDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    UNKNOWN;

    /**
     * Entries follow declaration order, so UNKNOWN stays last unless constants move.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<StandardScrollDirection> getEntries() {
        return $ENTRIES;
    }
}
