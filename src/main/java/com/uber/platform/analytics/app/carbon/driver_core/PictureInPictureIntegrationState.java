/*
 * Three data-free constants, with UNKNOWN last, listed by getEntries in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureInPictureIntegrationState {
    ADDED,
    REMOVED,
    UNKNOWN;

    /**
     * Computed once at class load; ADDED has ordinal 0 and UNKNOWN has ordinal 2.
     */
    private static final EnumEntries<PictureInPictureIntegrationState> ENTRIES = EnumEntriesKt.enumEntries(
            values());

    public static EnumEntries<PictureInPictureIntegrationState> getEntries() {
        return ENTRIES;
    }
}
