/*
 * Two-value enum saying whether the location system is disabled or enabled.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationSystemStatusAnalytic {
    DISABLED,
    ENABLED;

    public static EnumEntries<LocationSystemStatusAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns DISABLED then ENABLED.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
