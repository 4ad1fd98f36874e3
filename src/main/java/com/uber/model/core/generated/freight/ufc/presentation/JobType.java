/*
 * Lists the job kinds, declared with UNKNOWN first, and ties the enum to JobType_GsonTypeAdapter
 * through the GsonSerializable annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(JobType_GsonTypeAdapter.class)
public enum JobType {
    UNKNOWN,
    MULTI_STOP,
    SINGLE_LOAD,
    ROUND_TRIP_BUNDLE,
    ONE_WAY_BUNDLE;

    /**
     * Built once from values(), so getEntries keeps declaration order without copying the array on
     * each call.
     */
    private static final EnumEntries<JobType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobType> getEntries() {
        return $ENTRIES;
    }
}
