/*
 * Defines four constants with no data of their own. getEntries returns them in declaration order,
 * as one list built once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
