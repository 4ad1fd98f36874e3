/*
 * A one-constant enum, TRUCK_POST_PROMPT_ACTION; getEntries returns a single-element EnumEntries
 * list cached from values() when the class loads.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoJobsCardActionV2 {
    TRUCK_POST_PROMPT_ACTION;

    private static final EnumEntries<NoJobsCardActionV2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NoJobsCardActionV2> getEntries() {
        return $ENTRIES;
    }
}
