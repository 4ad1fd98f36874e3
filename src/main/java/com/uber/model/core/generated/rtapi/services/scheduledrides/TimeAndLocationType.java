/*
 * Lists the three time-and-location kinds and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeAndLocationType {
    NOT_SET,
    PICKUP,
    DROPOFF;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TimeAndLocationType> getEntries() {
        return entries;
    }
}
