/*
 * Enumerates customer kinds for JSON models. The annotation hands Gson conversion to
 * CustomerType_GsonTypeAdapter, which writes each constant by its name and reads any unrecognised
 * string as _UNKNOWN_FALLBACK. getEntries exposes all constants as one list built when the class
 * loads.
 */
package com.uber.model.core.generated.data.schemas.company.customer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CustomerType_GsonTypeAdapter.class)
public enum CustomerType {
    CUSTOMER_TYPE_INVALID,
    CUSTOMER_TYPE_USER,
    CUSTOMER_TYPE_ORGANIZATION,
    CUSTOMER_TYPE_MEMBERSHIP,
    CUSTOMER_TYPE_UNREGISTERED_USER,
    CUSTOMER_TYPE_RESERVED_5,
    CUSTOMER_TYPE_RESERVED_6,
    CUSTOMER_TYPE_RESERVED_7,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_8,
    CUSTOMER_TYPE_RESERVED_9,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_10,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_11,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_12,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_13,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_14,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_15,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_16,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_17,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_18,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_19,
    /**
     *  Reserved
     */
    CUSTOMER_TYPE_RESERVED_20,
    /**
     * The adapter returns this for any incoming string that matches no constant name, so an
     * unknown value reads as this constant rather than as null.
     */
    _UNKNOWN_FALLBACK;

    /**
     * Built once from values() during class initialisation, so every getEntries call returns the
     * same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CustomerType> getEntries() {
        return $ENTRIES;
    }
}
