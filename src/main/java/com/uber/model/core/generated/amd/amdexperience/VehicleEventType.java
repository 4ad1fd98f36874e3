/*
 * Lists the kinds of vehicle events an action can target. _UNKNOWN_FALLBACK is what the JSON
 * adapter returns for strings that match no constant. It is separate from
 * VEHICLE_EVENT_TYPE_INVALID, which is itself a readable wire value.
 */
package com.uber.model.core.generated.amd.amdexperience;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(VehicleEventType_GsonTypeAdapter.class)
public enum VehicleEventType {
    VEHICLE_EVENT_TYPE_INVALID,
    VEHICLE_EVENT_TYPE_DOOR,
    VEHICLE_EVENT_TYPE_TRUNK,
    VEHICLE_EVENT_TYPE_HONK_HORN,
    VEHICLE_EVENT_TYPE_VISUAL_SIGNAL,
    _UNKNOWN_FALLBACK;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<VehicleEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<VehicleEventType> getEntries() {
        return $ENTRIES;
    }
}
