/*
 * Enumerates four trip filter views, NONE first, and hands out a Kotlin EnumEntries list built
 * once from values() at class load, so getEntries never rebuilds it.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripFilterType {
    NONE,
    UBER_RESERVE_VIEW,
    UPCOMING_TRIPS_VIEW,
    X_SHARE_VIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TripFilterType> getEntries() {
        return $ENTRIES;
    }
}
