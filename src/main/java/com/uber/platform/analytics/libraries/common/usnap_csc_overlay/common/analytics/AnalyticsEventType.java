/*
 * Names four analytics event kinds, TAP, IMPRESSION, LIFECYCLE and CUSTOM, with no SCROLL, and
 * exposes them as a cached Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM
    ;
    
    /**
     * Hands back the one list built at class load instead of a new array per call.
     */
    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Built from values() once the four constants exist, keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
