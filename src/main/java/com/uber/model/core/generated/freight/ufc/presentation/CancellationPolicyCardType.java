/*
 * Lists the kinds of cancellation policy card, with UNKNOWN as the constant its JSON adapter
 * returns for unrecognised names, and exposes them through an EnumEntries list built once from
 * values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CancellationPolicyCardType_GsonTypeAdapter.class)
public enum CancellationPolicyCardType {
    UNKNOWN,
    CUTOFF_NOT_REACHED,
    DELAY_AWARENESS,
    LOAD_CHANGED,
    WILL_AFFECT_SCORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<CancellationPolicyCardType> getEntries() {
        return $ENTRIES;
    }
}
