/*
 * Names four analytics event kinds as plain constants with no attached data, and exposes them in
 * declaration order through a Kotlin EnumEntries list built once.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;
    private static final EnumEntries<AnalyticsEventType> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
