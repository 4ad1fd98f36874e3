package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * Five states; UNKNOWN and UNSUPPORTED are separate constants and not aliases of each other.
 */
public enum CopresenceHardwareStateAnalytic {
    POWERED_OFF,
    POWERED_ON,
    RESETTING,
    UNKNOWN,
    UNSUPPORTED;

    public static EnumEntries<CopresenceHardwareStateAnalytic> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create((Enum[]) values());
}
