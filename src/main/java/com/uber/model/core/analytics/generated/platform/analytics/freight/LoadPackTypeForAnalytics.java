/*
 * Five constants beginning with UNKNOWN; getEntries returns the cached EnumEntries list, so
 * UNKNOWN has ordinal zero and FORYOU has ordinal four.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadPackTypeForAnalytics {
    UNKNOWN,
    LOCAL,
    SHORTHAUL,
    LONGHAUL,
    FORYOU;

    private static final EnumEntries<LoadPackTypeForAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadPackTypeForAnalytics> getEntries() {
        return $ENTRIES;
    }
}
