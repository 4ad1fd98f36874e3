/*
 * Identifies a bank card input field; UNKNOWN is also what its Gson adapter returns for any
 * unrecognised string.
 */
package com.uber.model.core.generated.money.payment.bankcard.actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(PaymentBankCardFieldId_GsonTypeAdapter.class)
public enum PaymentBankCardFieldId {
    UNKNOWN,
    CVV,
    POSTAL_CODE,
    CARD_NUMBER,
    EXPIRY_DATE;
    
    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<PaymentBankCardFieldId> getEntries() {
        return $ENTRIES;
    }
}
