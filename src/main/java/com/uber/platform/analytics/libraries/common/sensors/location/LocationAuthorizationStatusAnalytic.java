/*
 * Five-value enum for the location authorization status, from NOT_DETERMINED through the two
 * authorized states.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationAuthorizationStatusAnalytic {
    NOT_DETERMINED,
    RESTRICTED,
    DENIED,
    AUTHORIZED_ALWAYS,
    AUTHORIZED_WHEN_IN_USE;

    public static EnumEntries<LocationAuthorizationStatusAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created from values() at class load; adding or reordering constants changes both this list
     * and the ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
