/*
 * Two-value enum recording whether location access is granted at full or reduced accuracy.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationAccuracyAuthorizationAnalytic {
    FULL_ACCURACY,
    REDUCED_ACCURACY;

    public static EnumEntries<LocationAccuracyAuthorizationAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Made from values() once, keeping declaration order for getEntries and ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
