/*
 * Lists the four states an autonomous vehicle can report, and the GsonSerializable annotation
 * names the adapter class that Gson uses for it.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(AutonomousVehicleState_GsonTypeAdapter.class)
public enum AutonomousVehicleState {
    UNKNOWN,
    ARRIVING_SOON_AT_DROPOFF,
    PENDING_AFTER_ARRIVED_AT_DROPOFF,
    PARKED_AT_DROPOFF;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list in
     * declaration order on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AutonomousVehicleState> getEntries() {
        return $ENTRIES;
    }
}
