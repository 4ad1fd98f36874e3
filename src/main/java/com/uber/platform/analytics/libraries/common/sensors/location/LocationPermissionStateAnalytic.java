/*
 * Two-value enum recording whether location permission was granted or denied.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationPermissionStateAnalytic {
    GRANTED,
    DENIED;

    public static EnumEntries<LocationPermissionStateAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(); order here sets each ordinal and the getEntries order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
