/*
 * Lists the capacity types in declaration order, with LOAD first, and exposes them as a Kotlin
 * EnumEntries list built once; CapacityType_GsonTypeAdapter falls back to LOAD.
 */
package com.uber.model.core.generated.freight.common.measurement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CapacityType_GsonTypeAdapter.class)
public enum CapacityType {
    LOAD,
    R2,
    R3;

    /**
     * values() returns a new array on every call, while this list is made once and handed out by
     * getEntries.
     */
    private static final EnumEntries<CapacityType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CapacityType> getEntries() {
        return ENTRIES;
    }
}
