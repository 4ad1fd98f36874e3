/*
 * Enumerates five bottom sheet states, from COLLAPSED to SCROLL_TO_CELL; getEntries hands back one
 * shared list built once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripBottomSheetState {
    COLLAPSED,
    MIDDLE,
    MAXIMIZED,
    HIDDEN,
    SCROLL_TO_CELL;

    public static EnumEntries<TripBottomSheetState> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<TripBottomSheetState> ENTRIES = EnumEntriesKt.enumEntries(values());
};
