/*
 * Single-value error code that Gson writes and reads as the string "NotCompliantError"; its Kotlin
 * EnumEntries list is built once and returned by getEntries.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum NotCompliantErrorCode {
    @SerializedName(value = "NotCompliantError")
    NOT_COMPLIANT_ERROR;
    
    private static final EnumEntries<NotCompliantErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<NotCompliantErrorCode> getEntries() {
        return ENTRIES;
    }
}
