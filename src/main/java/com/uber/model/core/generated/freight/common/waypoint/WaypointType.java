/*
 * Lists the six waypoint kinds, maps them to JSON through WaypointType_GsonTypeAdapter, and
 * exposes them as an EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.common.waypoint;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WaypointType_GsonTypeAdapter.class)
public enum WaypointType
{
    UNKNOWN, 
    PICKUP, 
    DROPOFF, 
    REPOSITION, 
    UNUSED_4, 
    UNUSED_5;

    private static final EnumEntries<WaypointType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WaypointType> getEntries() {
        return $ENTRIES;
    }
}
