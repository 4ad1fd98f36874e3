package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

/**
 * This enum has one constant. $ENTRIES is built once from values() when the class initialises.
 */
public enum OfferChangedErrorCode {
    @c_2(a = "OfferChangedError")
    OFFER_CHANGED_ERROR;
    
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<OfferChangedErrorCode> getEntries() {
        return $ENTRIES;
    }
}
