/*
 * Four constants, TAP, IMPRESSION, LIFECYCLE and CUSTOM, without the SCROLL value present in the
 * rider_core AnalyticsEventType; getEntries returns them in order.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Indicates the type of an Analytic event.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<AnalyticsEventType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
