/*
 * Four analytics event kinds for the location package, TAP, IMPRESSION, LIFECYCLE and CUSTOM,
 * without the SCROLL kind the fusion enum has.
 */
package com.uber.platform.analytics.libraries.common.sensors.location.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() at class load, holding all four constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
