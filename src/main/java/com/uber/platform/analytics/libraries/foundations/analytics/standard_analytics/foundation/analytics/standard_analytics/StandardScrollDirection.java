/*
 * Five scroll directions, with UNKNOWN as the last constant, exposed through a list that is built
 * once at class load.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StandardScrollDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    UNKNOWN;

    /**
     * getEntries returns this shared instance, so callers avoid the array copy that values() makes
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<StandardScrollDirection> getEntries() {
        return $ENTRIES;
    }
}
