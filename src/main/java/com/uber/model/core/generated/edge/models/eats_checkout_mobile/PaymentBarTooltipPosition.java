/*
 * Lists tooltip positions. The JSON adapter returns INVALID for unrecognised strings, and
 * getEntries returns one constant list built from values() when the class loads.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(PaymentBarTooltipPosition_GsonTypeAdapter.class)
public enum PaymentBarTooltipPosition {
    INVALID,
    PROFILE_TOGGLE,
    PAYMENT_BAR;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentBarTooltipPosition> getEntries() {
        return ENTRIES;
    }
}
