package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum FlattenedPurchaseAmountPickerType {
    CUSTOM_AMOUNT_CONFIG,
    AMOUNT_OPTIONS,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create((Enum[]) values());

    public static EnumEntries<FlattenedPurchaseAmountPickerType> getEntries() {
        return $ENTRIES;
    }
}
