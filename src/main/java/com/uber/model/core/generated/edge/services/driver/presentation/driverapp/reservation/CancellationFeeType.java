/*
 * Lists the kinds of cancellation fee. The static block builds ENTRIES once from values(), so
 * getEntries returns one shared list in declaration order: CHARGE, then PAYMENT.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CancellationFeeType {
    CHARGE,
    PAYMENT;

    private static final EnumEntries<CancellationFeeType> ENTRIES;
    public static EnumEntries<CancellationFeeType> getEntries() {
        return ENTRIES;
    }

    static {
        CancellationFeeType[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries((Enum[])values);
    }
}
