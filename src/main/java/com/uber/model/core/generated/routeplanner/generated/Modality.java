/*
 * Lists the route modalities; _UNKNOWN_FALLBACK stands in for any value the paired Gson adapter
 * cannot match to a constant.
 */
package com.uber.model.core.generated.routeplanner.generated;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(Modality_GsonTypeAdapter.class)
public enum Modality {
    CAR,
    MOTORCYCLE,
    BICYCLE,
    FOOT,
    TRUCK,
    SELF_DRIVING_CAR,
    SIDEWALK_ROBOT,
    _UNKNOWN_FALLBACK;

    /**
     * Created once from values() and shared, so getEntries returns the same list instance on each
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<Modality> getEntries() {
        return $ENTRIES;
    }
}
