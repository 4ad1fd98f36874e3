/*
 * Nine waypoint task kinds; getEntries returns the cached list, whose index equals each constant's
 * ordinal, for example TRAILER_DROPOFF at 3.
 */
package com.uber.model.core.generated.freight.ufjob;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WaypointTaskType {
	PURCHASE_ORDER_PICKUP,
	PURCHASE_ORDER_DROPOFF,
	TRAILER_PICKUP,
	TRAILER_DROPOFF,
	R1,
	R2,
	R3,
	R4,
	R5;

    public static EnumEntries<WaypointTaskType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) WaypointTaskType.values());
}
