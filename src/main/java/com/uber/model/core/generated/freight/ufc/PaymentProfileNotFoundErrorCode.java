/*
 * Defines the single error code for this error type, read and written in JSON as
 * "PaymentProfileNotFoundError"; getEntries returns a Kotlin entry list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum PaymentProfileNotFoundErrorCode {
    @SerializedName("PaymentProfileNotFoundError")
    PAYMENT_PROFILE_NOT_FOUND_ERROR;
    
    private static final EnumEntries<PaymentProfileNotFoundErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentProfileNotFoundErrorCode> getEntries() {
        return $ENTRIES;
    }
}
