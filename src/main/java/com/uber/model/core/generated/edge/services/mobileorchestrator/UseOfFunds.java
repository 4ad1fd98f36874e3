/*
 * A four-valued enum serialized by UseOfFunds_GsonTypeAdapter. None of its constants has a
 * SerializedName annotation, so each one's JSON name is its own name.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(UseOfFunds_GsonTypeAdapter.class)
public enum UseOfFunds {
    INVALID,
    PAYMENT_ON_UBER_SERVICES,
    SAVINGS,
    MONTHLY_SPENDS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<UseOfFunds> getEntries() {
        return $ENTRIES;
    }
}
