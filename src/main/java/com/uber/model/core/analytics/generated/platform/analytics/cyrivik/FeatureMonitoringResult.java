/*
 * Defines four fixed constants and exposes them through getEntries as a Kotlin EnumEntries list,
 * built once from values() in declaration order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.cyrivik;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
