/*
 * Single-value error code that Gson writes and reads as the string "NotInDefinedRadiusError";
 * getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum NotInDefinedRadiusErrorCode {
    @SerializedName(value = "NotInDefinedRadiusError")
    NOT_IN_DEFINED_RADIUS_ERROR;
    
    private static final EnumEntries<NotInDefinedRadiusErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<NotInDefinedRadiusErrorCode> getEntries() {
        return ENTRIES;
    }
}
