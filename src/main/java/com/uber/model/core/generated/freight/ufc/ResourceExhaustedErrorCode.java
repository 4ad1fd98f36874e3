/*
 * Single-constant enum whose JSON form is the string ResourceExhaustedError, given by
 * @SerializedName; getEntries exposes the constants as a Kotlin EnumEntries list built once from
 * values().
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResourceExhaustedErrorCode {
    @SerializedName("ResourceExhaustedError")
    RESOURCE_EXHAUSTED_ERROR;

    private static final EnumEntries<ResourceExhaustedErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResourceExhaustedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
