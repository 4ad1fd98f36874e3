/*
 * Lists the modality identifiers; _UNKNOWN_FALLBACK is the constant the paired Gson adapter
 * returns for any string it does not recognise.
 */
package com.uber.model.core.generated.roadrunner.generated;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ModalityId_GsonTypeAdapter.class)
public enum ModalityId {
    CAR,
    FOOT,
    BIKE,
    BICYCLE,
    TAXI,
    _UNKNOWN_FALLBACK;

    /**
     * Built once from values(), so getEntries hands every caller this same list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ModalityId> getEntries() {
        return $ENTRIES;
    }
}
