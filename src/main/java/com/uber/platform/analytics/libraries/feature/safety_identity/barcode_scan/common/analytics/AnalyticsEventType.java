/*
 * Names five event kinds (tap, impression, lifecycle, custom, scroll) and returns them as a list
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Initialized once at class load; the list keeps declaration order, so TAP is first and SCROLL
     * last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
