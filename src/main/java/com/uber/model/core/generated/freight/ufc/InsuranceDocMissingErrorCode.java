package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum InsuranceDocMissingErrorCode {
    @SerializedName("InsuranceDocMissingError")
    INSURANCE_DOC_MISSING_ERROR;

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<InsuranceDocMissingErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InsuranceDocMissingErrorCode> getEntries() {
        return $ENTRIES;
    }
}
