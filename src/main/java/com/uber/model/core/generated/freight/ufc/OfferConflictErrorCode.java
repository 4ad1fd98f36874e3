/*
 * Defines the single code for an offer-conflict error. Gson uses the SerializedName string in
 * JSON, and getEntries returns the entry list made once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum OfferConflictErrorCode {
    @SerializedName(value = "OfferConflictError")
    OFFER_CONFLICT_ERROR;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OfferConflictErrorCode> getEntries() {
        return $ENTRIES;
    }
}
