/*
 * Error code enum with one constant; Gson's enum handling maps it to and from the string given in
 * SerializedName, and getEntries returns the cached Kotlin entries list.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverAlreadyDispatchedErrorCode {
    @SerializedName(value = "DriverAlreadyDispatchedError")
    DRIVER_ALREADY_DISPATCHED_ERROR;

    private static final EnumEntries<DriverAlreadyDispatchedErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DriverAlreadyDispatchedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
