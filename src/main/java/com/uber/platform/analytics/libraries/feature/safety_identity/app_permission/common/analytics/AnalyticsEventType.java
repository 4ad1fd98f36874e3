/*
 * Lists five kinds of event (tap, impression, lifecycle, custom and scroll) and exposes them
 * through getEntries in the order they are declared.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    /**
     * Built once when the enum class loads, so every getEntries call returns the same read-only
     * list instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
