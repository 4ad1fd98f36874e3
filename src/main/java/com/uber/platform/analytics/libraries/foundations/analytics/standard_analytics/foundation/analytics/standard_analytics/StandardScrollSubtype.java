/*
 * Two scroll phases, STARTED and STOPPED, served in declaration order through a cached list of
 * constants.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StandardScrollSubtype {
    STARTED,
    STOPPED;

    /**
     * Created once during class initialization, so every getEntries call returns the same list
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<StandardScrollSubtype> getEntries() {
        return $ENTRIES;
    }
}
