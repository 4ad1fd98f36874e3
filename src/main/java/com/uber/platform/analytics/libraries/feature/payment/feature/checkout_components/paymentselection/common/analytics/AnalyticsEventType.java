/*
 * Five plain constants naming event kinds, with no fields, cached once as a read-only list for
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Order matches declaration, TAP first and SCROLL last.
     */
    private static final EnumEntries<AnalyticsEventType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return entries;
    }
}
