/*
 * Three-value enum for location monitoring outcomes: a timeout, or the first or first fresh USM
 * location.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationMonitoringAnalytic {
    TIMEOUT,
    FIRST_FRESH_USM_LOCATION,
    FIRST_USM_LOCATION;

    public static EnumEntries<LocationMonitoringAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Made from values() at class load, so getEntries lists the three constants in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
