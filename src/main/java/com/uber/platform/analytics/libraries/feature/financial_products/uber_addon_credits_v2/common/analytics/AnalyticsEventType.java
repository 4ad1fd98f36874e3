/*
 * Defines five constants with no data of their own, SCROLL last. It is a separate type from the
 * four-constant enum of the same name in the rewards_popup package. getEntries returns them in
 * declaration order.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
