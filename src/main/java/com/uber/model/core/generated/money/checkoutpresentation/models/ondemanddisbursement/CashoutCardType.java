/*
 * Lists the card kinds a cashout screen can contain, with UNKNOWN as the value its Gson adapter
 * returns for any name it does not recognise.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CashoutCardType_GsonTypeAdapter.class)
public enum CashoutCardType {
    AMOUNT,
    CASHOUT_OPTIONS,
    DISCLAIMER,
    TRANSACTION_DETAILS,
    WARNING,
    UNKNOWN;

    /**
     * Built once from values() so that getEntries hands out the same Kotlin EnumEntries list on
     * every call instead of copying the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<CashoutCardType> getEntries() {
        return $ENTRIES;
    }
}
