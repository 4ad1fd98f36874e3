/*
 * Nine waypoint states, exposed through getEntries as a read-only list in declaration order, so
 * ARRIVED sits at index 2 and DEPARTED at 3.
 */
package com.uber.model.core.generated.freight.ufjob;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WaypointStatus {
    ARRIVAL_PENDING,
    ARRIVAL_EXCEEDED,
    ARRIVED,
    DEPARTED,
    R1,
    R2,
    R3,
    R4,
    R5;

    public static EnumEntries<WaypointStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) WaypointStatus.values());
}
