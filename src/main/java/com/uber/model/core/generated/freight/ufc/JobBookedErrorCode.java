/*
 * One-constant error code; @SerializedName gives Gson's enum handling the JSON string to use for
 * it.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum JobBookedErrorCode {
    @SerializedName("JobBookedError")
    JOB_BOOKED_ERROR;

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries<JobBookedErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobBookedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
