/*
 * Eleven plain constants, with UNKNOWN declared last rather than first, returned by getEntries in
 * declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineForegroundServiceState {
    STARTING,
    STARTED,
    STOPPING,
    STOPPED,
    RESTARTING,
    RESTARTED,
    RESTART_TIME_OUT,
    TASK_REMOVED,
    MISSING_LOCATION,
    ONLINE_NOTIFICATION_SHOWN,
    UNKNOWN;

    /**
     * Built once at class load; STARTING has ordinal 0 and UNKNOWN has ordinal 10.
     */
    private static final EnumEntries<OnlineForegroundServiceState> ENTRIES = EnumEntriesKt.enumEntries(
            values());

    public static EnumEntries<OnlineForegroundServiceState> getEntries() {
        return ENTRIES;
    }
}
