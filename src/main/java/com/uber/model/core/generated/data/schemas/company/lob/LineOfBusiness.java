/*
 * Lists lines of business as a Gson-serialised enum. LineOfBusiness_GsonTypeAdapter writes each
 * constant by name and maps any string it does not know to _UNKNOWN_FALLBACK. getEntries returns a
 * list of all constants, built once when the class loads.
 */
package com.uber.model.core.generated.data.schemas.company.lob;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 *  Represents different lines of business.
 */
@GsonSerializable(LineOfBusiness_GsonTypeAdapter.class)
public enum LineOfBusiness {
    LINE_OF_BUSINESS_INVALID,
    /**
     *  Uber ATG
     */
    LINE_OF_BUSINESS_UBER_ATG,
    /**
     *  Uber Eats
     */
    LINE_OF_BUSINESS_UBER_EATS,
    /**
     *  Uber Elevate
     */
    LINE_OF_BUSINESS_UBER_ELEVATE,
    /**
     *  Uber eMobility.
     */
    LINE_OF_BUSINESS_UBER_EMOBILITY,
    LINE_OF_BUSINESS_UBER_FINANCIAL_PRODUCT,
    LINE_OF_BUSINESS_UBER_FOR_BUSINESS,
    LINE_OF_BUSINESS_UBER_FREIGHT,
    LINE_OF_BUSINESS_UBER_PAY,
    LINE_OF_BUSINESS_UBER_RIDES,
    LINE_OF_BUSINESS_UBER_TRANSIT,
    LINE_OF_BUSINESS_UBER_WORKS,
    LINE_OF_BUSINESS_UBER_GROCERY,
    LINE_OF_BUSINESS_UBER_CARPOOL,
    LINE_OF_BUSINESS_POSTMATES,
    LINE_OF_BUSINESS_UBER_DIRECT,
    LINE_OF_BUSINESS_DRIZLY,
    LINE_OF_BUSINESS_UBER_GROCERY_AND_RETAIL,
    LINE_OF_BUSINESS_RESERVED_2,
    LINE_OF_BUSINESS_RESERVED_9,
    LINE_OF_BUSINESS_GLOBAL_SCALED_SOLUTIONS,
    LINE_OF_BUSINESS_MOBILITY_CONCEPTS,
    LINE_OF_BUSINESS_TOUR,
    LINE_OF_BUSINESS_EXPLORE,
    LINE_OF_BUSINESS_UBER_DONATION,
    LINE_OF_BUSINESS_ADS,
    LINE_OF_BUSINESS_UBER_CAR_RENTAL,
    LINE_OF_BUSINESS_DELIVERY_SERVICE_CONNECT,
    LINE_OF_BUSINESS_UBER_PASS,
    LINE_OF_BUSINESS_UBER_SUPPLIER,
    LINE_OF_BUSINESS_RESERVED_30,
    /**
     * Kept last. The adapter returns it for unrecognised strings, so reading a present string
     * value never yields null.
     */
    _UNKNOWN_FALLBACK;

    /**
     * Captures values() once, so getEntries hands back this same list each time, ordered as
     * declared above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LineOfBusiness> getEntries() {
        return $ENTRIES;
    }
}
