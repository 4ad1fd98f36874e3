/*
 * Single-constant code enum for booking-rule violation errors, read and written by the
 * BookingRuleViolationError adapter.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum BookingRuleViolationErrorCode {
    /**
     * Appears in JSON as "BookingRuleViolationError", not as the constant name.
     */
    @SerializedName(value = "BookingRuleViolationError")
    BOOKING_RULE_VIOLATION_ERROR;

    private static final EnumEntries<BookingRuleViolationErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookingRuleViolationErrorCode> getEntries() {
        return $ENTRIES;
    }
}
