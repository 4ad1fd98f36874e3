/*
 * Holds the single code for an offer-not-compliant error. Gson uses the SerializedName string in
 * its place in JSON, and getEntries returns the entry list built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum OfferNotCompliantErrorCode {
    @SerializedName(value = "OfferNotCompliantError")
    OFFER_NOT_COMPLIANT_ERROR;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OfferNotCompliantErrorCode> getEntries() {
        return $ENTRIES;
    }
}
