/*
 * Lists five event types, TAP through SCROLL, with getEntries returning one list built once from
 * values() at class load.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }
}
