/*
 * Enumerates six trip states, from WAITING_FOR_DISPATCH to NOT_IN_ACTIVE_TRIP, carrying no fields;
 * getEntries returns them in declaration order.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripBottomSheetTripState {
    WAITING_FOR_DISPATCH,
    DISPATCHING,
    EN_ROUTE,
    ON_TRIP,
    POST_TRIP,
    NOT_IN_ACTIVE_TRIP;

    public static EnumEntries<TripBottomSheetTripState> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<TripBottomSheetTripState> ENTRIES = EnumEntriesKt.enumEntries(values());
};
