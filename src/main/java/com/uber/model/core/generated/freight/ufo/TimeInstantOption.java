/*
 * Seven time instant options, from UNKNOWN at 0 and NONE at 1 to DATE_AND_TIME_WINDOW at 4,
 * returned by getEntries in declaration order.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeInstantOption {
    UNKNOWN,
    NONE,
    DATE_ONLY,
    DATE_AND_TIME,
    DATE_AND_TIME_WINDOW,
    UNUSED_5,
    UNUSED_6;

    public static EnumEntries<TimeInstantOption> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) TimeInstantOption.values());
}
