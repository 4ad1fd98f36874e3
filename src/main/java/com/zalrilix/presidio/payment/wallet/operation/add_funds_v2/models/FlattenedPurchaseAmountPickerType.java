/*
 * Lists the purchase amount picker kinds. getEntries returns them as a Kotlin EnumEntries list.
 */
package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlattenedPurchaseAmountPickerType {
    CUSTOM_AMOUNT_CONFIG,
    AMOUNT_OPTIONS,
    UNKNOWN;

    /**
     * Built once when the enum class loads, so each getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<FlattenedPurchaseAmountPickerType> getEntries() {
        return $ENTRIES;
    }
}
