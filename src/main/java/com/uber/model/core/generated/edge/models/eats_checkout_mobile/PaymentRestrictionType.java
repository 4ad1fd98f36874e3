/*
 * Lists the kinds of payment restriction; INVALID is what the Gson adapter returns for any name it
 * does not recognise.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(PaymentRestrictionType_GsonTypeAdapter.class)
public enum PaymentRestrictionType {
    INVALID,
    MAX_AMOUNT;

    /**
     * Built once from values(), so getEntries does not copy the array on each call.
     */
    private static final EnumEntries<PaymentRestrictionType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentRestrictionType> getEntries() {
        return ENTRIES;
    }
}
