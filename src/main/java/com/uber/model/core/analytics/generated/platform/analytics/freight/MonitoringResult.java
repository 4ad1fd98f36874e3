/*
 * Three constants, SUCCEEDED, FAILED and HANDLED_ERROR, with no CANCELED value; getEntries returns
 * them from a cached EnumEntries list.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MonitoringResult {
    SUCCEEDED,
    FAILED,
    HANDLED_ERROR;

    private static final EnumEntries<MonitoringResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MonitoringResult> getEntries() {
        return $ENTRIES;
    }
}
