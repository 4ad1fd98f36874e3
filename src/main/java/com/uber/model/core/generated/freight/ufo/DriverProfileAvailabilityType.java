/*
 * Eight profile availability kinds; unlike DriverAvailabilityType this adds NONE at ordinal 1, so
 * EMPTY is 2 and LOADED is 3 here.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverProfileAvailabilityType {
    UNKNOWN,
    NONE,
    EMPTY,
    LOADED,
    R1,
    R2,
    R3,
    R4;

    public static EnumEntries<DriverProfileAvailabilityType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) DriverProfileAvailabilityType.values());
}
