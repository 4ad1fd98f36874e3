/*
 * Four chart-type constants, where the _NO_DATA pair follows the HOURLY and DAILY pair; getEntries
 * returns all four in that declared order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FacilityWaitTimeChartType {
    HOURLY,
    DAILY,
    HOURLY_NO_DATA,
    DAILY_NO_DATA;

    private static final EnumEntries<FacilityWaitTimeChartType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FacilityWaitTimeChartType> getEntries() {
        return $ENTRIES;
    }
}
