/*
 * Four constants, TAP, IMPRESSION, LIFECYCLE and CUSTOM, with no fields; getEntries returns them
 * in that order from a list created once from values().
 */
package com.uber.platform.analytics.app.helix.uber_home_plugin_features.common.analytics;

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
