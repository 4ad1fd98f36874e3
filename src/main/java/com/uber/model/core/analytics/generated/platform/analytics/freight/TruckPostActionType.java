/*
 * Two action constants, DELETE_TRUCK_POST_ACTION then VIEW_TRUCK_POST_MATCHED_JOBS_ACTION;
 * getEntries returns both through a single EnumEntries list cached from values().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TruckPostActionType {
    DELETE_TRUCK_POST_ACTION,
    VIEW_TRUCK_POST_MATCHED_JOBS_ACTION;

    private static final EnumEntries<TruckPostActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TruckPostActionType> getEntries() {
        return $ENTRIES;
    }
}
