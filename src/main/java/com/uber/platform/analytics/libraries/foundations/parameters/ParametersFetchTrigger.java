/*
 * Enumerates the events that can start a parameters fetch, from foreground and auth changes to app
 * launch, a stream retry or an ad hoc request.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersFetchTrigger {
    FOREGROUND,
    AUTH,
    LOCATION,
    UAUTH,
    APP_LAUNCH,
    FETCH_STATUS_STREAM_RETRY,
    ADHOC;

    /**
     * Built once from values(), so inserting a constant changes the ordinals of all constants
     * after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParametersFetchTrigger> getEntries() {
        return $ENTRIES;
    }
}
