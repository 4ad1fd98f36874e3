/*
 * Names five event kinds and exposes them as a read-only list that is built once when the class
 * loads.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP, IMPRESSION, LIFECYCLE, CUSTOM, SCROLL;

    /**
     * The field has a raw type, so getEntries applies the generic type by unchecked conversion;
     * index 4 is SCROLL.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }
}
