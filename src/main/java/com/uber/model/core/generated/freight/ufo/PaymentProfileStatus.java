/*
 * Six payment profile states, UNKNOWN at 0, ACTIVE 1, INACTIVE 2 and SUSPENDED 3, returned by
 * getEntries as one cached read-only list in that order.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the status of a payment profile
 */

public enum PaymentProfileStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    SUSPENDED,
    R4,
    R5;

    public static EnumEntries<PaymentProfileStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) PaymentProfileStatus.values());
}
