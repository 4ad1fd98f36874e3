/*
 * Enumerates three trip-detail choices, NONE first, and exposes them as a Kotlin EnumEntries list
 * built once from values() when the class loads.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripDetailOption {
    NONE,
    UDA_DRIVER_INFO,
    ETA_INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TripDetailOption> getEntries() {
        return $ENTRIES;
    }
}
