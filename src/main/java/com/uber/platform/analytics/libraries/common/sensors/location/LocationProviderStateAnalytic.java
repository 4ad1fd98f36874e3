/*
 * Four-value enum naming the location provider's mode, from HIGH_ACCURACY down to DISABLED.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationProviderStateAnalytic {
    HIGH_ACCURACY,
    DEVICE_ONLY,
    BATTERY_SAVING,
    DISABLED;

    public static EnumEntries<LocationProviderStateAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled from values() when the class loads; reordering the constants above reorders this list
     * and the ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
