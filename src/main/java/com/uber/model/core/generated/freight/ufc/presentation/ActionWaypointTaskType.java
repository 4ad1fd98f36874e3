/*
 * Lists the kinds of waypoint task, with UNKNOWN as the value the paired Gson adapter returns for
 * unrecognized strings; getEntries returns a Kotlin EnumEntries view built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ActionWaypointTaskType_GsonTypeAdapter.class)
public enum ActionWaypointTaskType {
    UNKNOWN,
    LIVE_PICKUP,
    LIVE_DROPOFF,
    TRAILER_DROP,
    TRAILER_HOOK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ActionWaypointTaskType> getEntries() {
        return $ENTRIES;
    }
}
