/*
 * Six payment profile kinds, with ACH at ordinal 1 and FACTORING_COMPANY at 2, exposed by
 * getEntries through a list built once at class setup.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the type a payment profile can be.
 */

public enum PaymentProfileType {
    UNKNOWN,
    ACH,
    FACTORING_COMPANY,
    R3,
    R4,
    R5;

    public static EnumEntries<PaymentProfileType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) PaymentProfileType.values());
}
