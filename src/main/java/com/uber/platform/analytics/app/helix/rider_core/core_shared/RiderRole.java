/*
 * Three-value enum of NONE, DELEGATEE and DELEGATOR with no fields; getEntries returns them in
 * that order.
 */
package com.uber.platform.analytics.app.helix.rider_core.core_shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderRole {
    NONE,
    DELEGATEE,
    DELEGATOR;

    public static EnumEntries<RiderRole> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<RiderRole> ENTRIES = EnumEntriesKt.enumEntries(values());
};
