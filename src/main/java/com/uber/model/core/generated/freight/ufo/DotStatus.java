/*
 * Seven status values, UNKNOWN at ordinal 0, ACTIVE at 1 and INACTIVE at 2, returned by getEntries
 * as one cached read-only list.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DotStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    R3,
    R4,
    R5,
    R6;

    public static EnumEntries<DotStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) DotStatus.values());
}
