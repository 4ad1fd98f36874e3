/*
 * States an item's availability can take, from AVAILABLE through LIKELY_UNAVAILABLE to
 * UNAVAILABLE, plus two PLACEHOLDER constants. UNKNOWN is the adapter's fallback for strings it
 * cannot match.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ItemAvailabilityState_GsonTypeAdapter.class)
public enum ItemAvailabilityState {
    UNKNOWN,
    AVAILABLE,
    LIKELY_UNAVAILABLE,
    UNAVAILABLE,
    PLACEHOLDER_1,
    PLACEHOLDER_2;

    /**
     * Computed once from values(); getEntries returns this same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ItemAvailabilityState> getEntries() {
        return $ENTRIES;
    }
}
