/*
 * Five constants, TAP, IMPRESSION, LIFECYCLE, CUSTOM and SCROLL, with no fields; getEntries
 * returns them in that order from one shared list.
 */
package com.uber.platform.analytics.app.helix.rider_core.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Indicates the type of an Analytic event.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<AnalyticsEventType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
