/*
 * Defines the single error code for this error type, read and written in JSON as "ParamsError";
 * getEntries returns a Kotlin entry list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum ParamsErrorCode {
    @SerializedName("ParamsError")
    PARAMS_ERROR;
    
    private static final EnumEntries<ParamsErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParamsErrorCode> getEntries() {
        return $ENTRIES;
    }
}
