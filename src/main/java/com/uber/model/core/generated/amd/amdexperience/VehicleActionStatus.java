/*
 * Lists the outcome states of a vehicle action. UNKNOWN is also the value the JSON adapter returns
 * for any string it does not recognise.
 */
package com.uber.model.core.generated.amd.amdexperience;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(VehicleActionStatus_GsonTypeAdapter.class)
public enum VehicleActionStatus {
    UNKNOWN,
    SUCCESS,
    FAILURE;

    /**
     * Built once from values(), so every call to getEntries returns the same list.
     */
    private static final EnumEntries<VehicleActionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<VehicleActionStatus> getEntries() {
        return $ENTRIES;
    }
}
