/*
 * Defines the single error code for this error type, read and written in JSON as
 * "PendingDispatchRequestError"; getEntries returns a Kotlin entry list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum PendingDispatchRequestErrorCode {
    @SerializedName("PendingDispatchRequestError")
    PENDING_DISPATCH_REQUEST_ERROR;
    
    private static final EnumEntries<PendingDispatchRequestErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PendingDispatchRequestErrorCode> getEntries() {
        return $ENTRIES;
    }
}
