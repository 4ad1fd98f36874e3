/*
 * Two data-free constants, listed by getEntries in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineForegroundManagerSource {
    ONLINE_SERVICE_FOREGROUND_MANAGER,
    ONLINE_FOREGROUND_RX_WORKER_ORCHESTRATOR;

    /**
     * Computed once at class load; ONLINE_SERVICE_FOREGROUND_MANAGER has ordinal 0 and the other
     * constant has ordinal 1.
     */
    private static final EnumEntries<OnlineForegroundManagerSource> ENTRIES = EnumEntriesKt.enumEntries(
            values());

    public static EnumEntries<OnlineForegroundManagerSource> getEntries() {
        return ENTRIES;
    }
}
