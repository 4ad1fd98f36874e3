/*
 * Four constants prefixed LOCATION_MODE_, from OFF to HIGH_ACCURACY; getEntries returns them as
 * one EnumEntries list created from values() during class initialization.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationMode {
    LOCATION_MODE_OFF,
    LOCATION_MODE_SENSORS_ONLY,
    LOCATION_MODE_BATTERY_SAVING,
    LOCATION_MODE_HIGH_ACCURACY;

    private static final EnumEntries<LocationMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LocationMode> getEntries() {
        return $ENTRIES;
    }
}
