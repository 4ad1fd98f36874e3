/*
 * Declares four constants; getEntries exposes them through an EnumEntries list computed once, so
 * ordinal positions match the order written here, BIDDABLE being zero.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IndicatorType {
    BIDDABLE,
    DEDICATED_LANE_EXCLUSIVE_TENDER,
    DEDICATED_LANE_NON_EXCLUSIVE_TENDER,
    DIRECT_SPOT_BIDDING;

    private static final EnumEntries<IndicatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IndicatorType> getEntries() {
        return $ENTRIES;
    }
}
