/*
 * Single-value error code that Gson writes and reads as the string "OfferBookedError"; getEntries
 * returns a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum OfferBookedErrorCode {
    @SerializedName(value = "OfferBookedError")
    OFFER_BOOKED_ERROR;
    
    private static final EnumEntries<OfferBookedErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<OfferBookedErrorCode> getEntries() {
        return ENTRIES;
    }
}
