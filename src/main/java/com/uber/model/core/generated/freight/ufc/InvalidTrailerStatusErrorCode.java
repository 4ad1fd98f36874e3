/*
 * Error code with one constant; through @SerializedName, Gson's enum handling uses the given
 * string in JSON rather than the constant name.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum InvalidTrailerStatusErrorCode {
    @SerializedName("InvalidTrailerStatusError")
    INVALID_TRAILER_STATUS_ERROR;

    /**
     * Made once from values(); getEntries hands back this same object.
     */
    private static final EnumEntries<InvalidTrailerStatusErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InvalidTrailerStatusErrorCode> getEntries() {
        return $ENTRIES;
    }
}
