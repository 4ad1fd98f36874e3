/*
 * Names four event kinds and exposes them as a read-only list that is built once when the class
 * loads.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP, IMPRESSION, LIFECYCLE, CUSTOM;

    /**
     * The list follows declaration order, so index 0 is TAP and index 3 is CUSTOM.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }
}
