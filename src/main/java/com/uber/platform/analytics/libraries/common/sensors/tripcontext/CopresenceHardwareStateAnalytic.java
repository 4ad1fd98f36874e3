/*
 * Five-value enum for the copresence hardware state: powered off, powered on, resetting, unknown
 * or unsupported.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceHardwareStateAnalytic {
    POWERED_OFF,
    POWERED_ON,
    RESETTING,
    UNKNOWN,
    UNSUPPORTED;

    public static EnumEntries<CopresenceHardwareStateAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() at class load, so getEntries keeps the declaration order shown above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
