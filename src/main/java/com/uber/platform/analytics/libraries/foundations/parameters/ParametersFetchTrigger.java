package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * Seven triggers; declaration order sets their ordinals, with FOREGROUND at 0.
 */
public enum ParametersFetchTrigger {
    FOREGROUND,
    AUTH,
    LOCATION,
    UAUTH,
    APP_LAUNCH,
    FETCH_STATUS_STREAM_RETRY,
    ADHOC;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParametersFetchTrigger> getEntries() {
        return $ENTRIES;
    }
}
