/*
 * Lists the counter card kinds, with UNKNOWN first, and names its Gson adapter through the
 * annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(IntegerCounterCardType_GsonTypeAdapter.class)
public enum IntegerCounterCardType {
    UNKNOWN,
    LOADS_PER_WEEK_INPUT_CARD,
    TRAILER_POOL_CAPACITY_INPUT_CARD;

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IntegerCounterCardType> getEntries() {
        return $ENTRIES;
    }
}
