/*
 * Single-value error code that Gson reads and writes as the string "NotFoundError"; getEntries
 * returns a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum NotFoundErrorCode {
    @SerializedName(value = "NotFoundError")
    NOT_FOUND_ERROR;
    
    private static final EnumEntries<NotFoundErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<NotFoundErrorCode> getEntries() {
        return ENTRIES;
    }
}
