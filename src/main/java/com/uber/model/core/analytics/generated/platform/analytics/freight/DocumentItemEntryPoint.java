/*
 * Declares four constants and caches them as an EnumEntries list from values(); getEntries returns
 * that list with PAST_JOBS first and SUBMIT_DOCS last.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentItemEntryPoint {
    PAST_JOBS,
    JOB_EARNINGS,
    COMPLETE_DELIVERY,
    SUBMIT_DOCS;

    private static final EnumEntries<DocumentItemEntryPoint> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentItemEntryPoint> getEntries() {
        return $ENTRIES;
    }
}
