/*
 * Lists five lane states and names DedicatedLaneStatus_GsonTypeAdapter as their JSON adapter
 * through the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(
        DedicatedLaneStatus_GsonTypeAdapter.class
)
public enum DedicatedLaneStatus {
    UNKNOWN,
    AVAILABLE,
    BID_PLACED,
    PRIMARY,
    SECONDARY;

    /**
     * Built once at class initialisation from values(), so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries<DedicatedLaneStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DedicatedLaneStatus> getEntries() {
        return $ENTRIES;
    }
    
}
