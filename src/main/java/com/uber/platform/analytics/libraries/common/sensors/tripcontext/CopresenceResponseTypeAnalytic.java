/*
 * Two-value enum recording whether a copresence response was a failure or a success.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceResponseTypeAnalytic {
    FAILURE,
    SUCCESS;

    public static EnumEntries<CopresenceResponseTypeAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() at class load; FAILURE comes first, with ordinal zero.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
