/*
 * Enumerates the presentation configs FULL_SCREEN_PRESENT, FULL_SCREEN_PUSH and
 * MODAL_ACTION_SHEET, with UNKNOWN as the value the Gson adapter returns for unrecognised strings.
 */
package com.uber.model.core.generated.money.payment.shared.actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(PaymentSharedOpenPaymentSDFPresentationConfig_GsonTypeAdapter.class)
public enum PaymentSharedOpenPaymentSDFPresentationConfig {
    UNKNOWN,
    FULL_SCREEN_PRESENT,
    FULL_SCREEN_PUSH,
    MODAL_ACTION_SHEET;
    
    /**
     * Computed once, so getEntries hands back the same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<PaymentSharedOpenPaymentSDFPresentationConfig> getEntries() {
        return $ENTRIES;
    }
}
