/*
 * Defines the single error code for this error type, read and written in JSON as
 * "PermissionDeniedError"; getEntries returns a Kotlin entry list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum PermissionDeniedErrorCode {
    @SerializedName("PermissionDeniedError")
    PERMISSION_DENIED_ERROR;
    
    private static final EnumEntries<PermissionDeniedErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PermissionDeniedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
