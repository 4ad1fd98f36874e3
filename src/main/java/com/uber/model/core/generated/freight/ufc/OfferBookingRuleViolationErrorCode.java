/*
 * Single-value error code that Gson writes and reads as the string
 * "OfferBookingRuleViolationError"; getEntries returns a Kotlin EnumEntries list built once from
 * values() when the enum class is initialized.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum OfferBookingRuleViolationErrorCode {
    @SerializedName(value = "OfferBookingRuleViolationError")
    OFFER_BOOKING_RULE_VIOLATION_ERROR;
    
    private static final EnumEntries<OfferBookingRuleViolationErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<OfferBookingRuleViolationErrorCode> getEntries() {
        return ENTRIES;
    }
}
