/*
 * Names five event kinds and exposes them as a read-only list that is built once when the class
 * loads.
 */
package com.uber.platform.analytics.libraries.common.ml.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP, IMPRESSION, LIFECYCLE, CUSTOM, SCROLL;

    /**
     * Declaration order sets the indices: TAP is 0 and SCROLL is 4.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }
}
