/*
 * Four status constants, with UNKNOWN last; getEntries returns the same cached EnumEntries
 * instance on every call rather than building a new list.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardHeaderStatus {
    DOCS_NEEDED,
    PROCESSING,
    COMPLETE,
    UNKNOWN;

    private static final EnumEntries<CardHeaderStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardHeaderStatus> getEntries() {
        return $ENTRIES;
    }
}
