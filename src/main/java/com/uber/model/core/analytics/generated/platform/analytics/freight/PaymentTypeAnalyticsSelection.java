/*
 * Two constants, DIRECT_DEPOSIT and FACTORING_COMPANY; the EnumEntries list behind getEntries is
 * created once from values(), keeping their declared order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentTypeAnalyticsSelection {
    DIRECT_DEPOSIT,
    FACTORING_COMPANY;

    private static final EnumEntries<PaymentTypeAnalyticsSelection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentTypeAnalyticsSelection> getEntries() {
        return $ENTRIES;
    }
}
