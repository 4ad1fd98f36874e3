/*
 * Lists tooltip use cases. The JSON adapter reads unknown strings as INVALID, and getEntries
 * returns one constant list built from values() when the class loads.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(PaymentBarTooltipUsecase_GsonTypeAdapter.class)
public enum PaymentBarTooltipUsecase {
    INVALID,
    PROFILE_CORRECTION_NUDGE;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentBarTooltipUsecase> getEntries() {
        return ENTRIES;
    }
}
