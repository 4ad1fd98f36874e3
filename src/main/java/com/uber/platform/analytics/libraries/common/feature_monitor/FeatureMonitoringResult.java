package com.uber.platform.analytics.libraries.common.feature_monitor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Result of a monitored feature as sent with the custom feature monitor event.
 */
public enum FeatureMonitoringResult {
    SUCCEEDED,
    FAILED,
    HANDLED_ERROR,
    CANCELED;

    private static final EnumEntries<FeatureMonitoringResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureMonitoringResult> getEntries() {
        return $ENTRIES;
    }
}
