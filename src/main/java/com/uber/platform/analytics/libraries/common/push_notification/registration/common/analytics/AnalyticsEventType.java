/*
 * Lists the four kinds of analytics event, TAP, IMPRESSION, LIFECYCLE and CUSTOM, used by the
 * push-notification registration analytics.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() when the class loads, so it holds every constant in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
