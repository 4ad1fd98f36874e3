package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum OfferBookingRuleViolationErrorCode {
    @c_2(a = "OfferBookingRuleViolationError")
    OFFER_BOOKING_RULE_VIOLATION_ERROR;
    
    /**
     * ENTRIES is built once from values() when the class loads, and getEntries returns that
     * instance.
     */
    private static final a_2<OfferBookingRuleViolationErrorCode> ENTRIES = b_2.a(values());
    
    public static a_2<OfferBookingRuleViolationErrorCode> getEntries() {
        return ENTRIES;
    }
}
