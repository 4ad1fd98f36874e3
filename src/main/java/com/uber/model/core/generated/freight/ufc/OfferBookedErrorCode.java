package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum OfferBookedErrorCode {
    @c_2(a = "OfferBookedError")
    OFFER_BOOKED_ERROR;
    
    /**
     * Built from values() once at class load. getEntries returns this same instance.
     */
    private static final a_2<OfferBookedErrorCode> ENTRIES = b_2.a(values());
    
    public static a_2<OfferBookedErrorCode> getEntries() {
        return ENTRIES;
    }
}
