/*
 * Holds two constants whose getEntries list is computed once from values(), so its order, and each
 * ordinal, follows the declaration order below.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BidAwardStatusType {
    ADJUST_COUNTER_OFFER_AWARD,
    ADJUST_BID_WON_AWARD;

    private static final EnumEntries<BidAwardStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BidAwardStatusType> getEntries() {
        return $ENTRIES;
    }
}
