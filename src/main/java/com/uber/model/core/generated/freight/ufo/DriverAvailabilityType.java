/*
 * Seven driver availability kinds whose ordinals follow declaration, so LOADED is 2 and the
 * constant named R4 is ordinal 3, not 4.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverAvailabilityType {
    UNKNOWN,
    EMPTY,
    LOADED,
    R4,
    R5,
    R6,
    R7;

    public static EnumEntries<DriverAvailabilityType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) DriverAvailabilityType.values());
}
