package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import bnd.a_2;
import bnd.b_2;

public enum StandardScrollSubtype {
    STARTED,
    STOPPED;

    /**
     * Two entries, STARTED then STOPPED, fixed once at class load.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<StandardScrollSubtype> getEntries() {
        return $ENTRIES;
    }
}
