/*
 * Enum with one error code; Gson reads and writes it using the SerializedName string, and
 * getEntries hands back the Kotlin entries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverValidationErrorCode {
    @SerializedName(value = "DriverValidationError")
    DRIVER_VALIDATION_ERROR;

    private static final EnumEntries<DriverValidationErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DriverValidationErrorCode> getEntries() {
        return $ENTRIES;
    }
}
