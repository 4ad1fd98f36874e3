/*
 * Single-constant error code; @SerializedName sets the string that Gson's enum handling writes and
 * reads for it.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum JobChangedErrorCode {
    @SerializedName("JobChangedError")
    JOB_CHANGED_ERROR;

    /**
     * Created once from values() and returned by getEntries.
     */
    private static final EnumEntries<JobChangedErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobChangedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
