/*
 * Three constants, PICK_UP, DROP_OFF and PICK_UP_AND_DROP_OFF, exposed in that order by getEntries
 * from an EnumEntries list built once.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WaypointTypeV2 {
    PICK_UP,
    DROP_OFF,
    PICK_UP_AND_DROP_OFF;

    private static final EnumEntries<WaypointTypeV2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WaypointTypeV2> getEntries() {
        return $ENTRIES;
    }
}
