/*
 * Lists the weight scales in declaration order, with UNKNOWN first, and exposes them as a Kotlin
 * EnumEntries list built once; UNKNOWN is also the fallback used by WeightScale_GsonTypeAdapter.
 */
package com.uber.model.core.generated.freight.common.measurement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WeightScale_GsonTypeAdapter.class)
public enum WeightScale {
    UNKNOWN,
    KILOGRAMS,
    POUNDS,
    UNUSED_3,
    UNUSED_4,
    UNUSED_5;

    /**
     * values() copies the constants into a new array each time, while ENTRIES is created once and
     * reused.
     */
    private static final EnumEntries<WeightScale> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WeightScale> getEntries() {
        return ENTRIES;
    }
}
