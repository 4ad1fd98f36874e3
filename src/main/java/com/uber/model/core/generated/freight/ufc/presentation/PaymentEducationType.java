/*
 * Lists the kinds of payment education. UNKNOWN is the constant the paired JSON adapter returns
 * for strings it does not recognise. The constants are also exposed as a Kotlin EnumEntries list.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(PaymentEducationType_GsonTypeAdapter.class)
public enum PaymentEducationType {
    UNKNOWN,
    JOB_EARNINGS,
    RECENT_PAYOUTS,
    PAYOUT_SETTINGS_INFO,
    R2,
    R3;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<PaymentEducationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentEducationType> getEntries() {
        return ENTRIES;
    }
}
