/*
 * Names five analytics event kinds, TAP through SCROLL, and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL
    ;
    
    /**
     * Returns the shared cached list, whereas values() copies a fresh array on every call.
     */
    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Runs after the constants exist, so values() already holds all five in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
