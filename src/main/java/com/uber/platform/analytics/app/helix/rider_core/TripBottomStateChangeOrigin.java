/*
 * Two-value enum distinguishing APP from USER as the origin value; getEntries returns both, APP
 * first, from a list built once.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripBottomStateChangeOrigin {
    APP,
    USER;

    public static EnumEntries<TripBottomStateChangeOrigin> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<TripBottomStateChangeOrigin> ENTRIES = EnumEntriesKt.enumEntries(values());
};
