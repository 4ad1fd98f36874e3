/*
 * Lists three indicator states, names their JSON adapter through the annotation, and exposes them
 * as a list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(
        DedicatedLaneIndicatorStatus_GsonTypeAdapter.class
)
public enum DedicatedLaneIndicatorStatus {
    /**
     * The adapter's read returns UNKNOWN for any string that matches no constant.
     */
    UNKNOWN,
    EXCLUSIVE_TENDER,
    NON_EXCLUSIVE_TENDER;

    private static final EnumEntries<DedicatedLaneIndicatorStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DedicatedLaneIndicatorStatus> getEntries() {
        return $ENTRIES;
    }
    
}
