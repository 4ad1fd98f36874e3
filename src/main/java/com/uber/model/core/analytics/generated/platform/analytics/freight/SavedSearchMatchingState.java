/*
 * Three matching-state constants, NO_SAVED_LANE, NO_MATCH_JOBS and HAS_MATCH_JOBS; getEntries
 * returns them, ordinals zero to two, from a cached list.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavedSearchMatchingState {
    NO_SAVED_LANE,
    NO_MATCH_JOBS,
    HAS_MATCH_JOBS;

    private static final EnumEntries<SavedSearchMatchingState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SavedSearchMatchingState> getEntries() {
        return $ENTRIES;
    }
}
