/*
 * Five analytics event kinds for the sensor fusion package; it differs from the other
 * AnalyticsEventType enums shown by adding SCROLL.
 */
package com.uber.platform.analytics.libraries.common.sensors.fusion.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled from values() at class load, so SCROLL appears last in the list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
