package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import bnd.a_2;
import bnd.b_2;

public enum StandardComponentState {
    SELECTED,
    ENABLED,
    DISABLED;

    /**
     * Created once from values(); getEntries hands back this same object on every call.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<StandardComponentState> getEntries() {
        return $ENTRIES;
    }
}
