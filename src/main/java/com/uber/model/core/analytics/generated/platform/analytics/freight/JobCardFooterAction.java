/*
 * Two constants, RATE_AND_REVIEW and SUBMIT_DOCUMENTS, exposed by getEntries as an EnumEntries
 * list that values() fills at class load.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobCardFooterAction {
    RATE_AND_REVIEW,
    SUBMIT_DOCUMENTS;

    private static final EnumEntries<JobCardFooterAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobCardFooterAction> getEntries() {
        return $ENTRIES;
    }
}
