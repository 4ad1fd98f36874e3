/*
 * Lists the bidding types that BiddingType_GsonTypeAdapter reads and writes as JSON strings;
 * UNKNOWN is also that adapter's result for unmatched strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(BiddingType_GsonTypeAdapter.class)
public enum BiddingType {
    UNKNOWN,
    DIRECT_SPOT_BIDDING,
    R1,
    R2,
    R3;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<BiddingType> getEntries() {
        return $ENTRIES;
    }
}
