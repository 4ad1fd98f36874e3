/*
 * Names five analytics event kinds, TAP through SCROLL, and exposes them through a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.platform.analytics.libraries.feature.audio_core.common.analytics;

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
     * Returns the shared list built at class load rather than a new array.
     */
    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
