/*
 * Defines a one-constant error code whose JSON form under Gson is its SerializedName string.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrailerNumberNotFoundErrorCode {
    @SerializedName("TrailerNumberNotFoundError")
    TRAILER_NUMBER_NOT_FOUND_ERROR;

    /**
     * Built once from values() and returned by getEntries as the same object each time.
     */
    private static final EnumEntries<TrailerNumberNotFoundErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TrailerNumberNotFoundErrorCode> getEntries() {
        return ENTRIES;
    }
}
