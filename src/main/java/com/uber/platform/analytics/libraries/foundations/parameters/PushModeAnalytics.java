/*
 * Names the push modes reported to analytics, either invalid or replace, as plain constants.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushModeAnalytics {
    PUSH_MODE_INVALID,
    PUSH_MODE_REPLACE;

    /**
     * Built once from values(), so PUSH_MODE_INVALID comes first with ordinal zero.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<PushModeAnalytics> getEntries() {
        return $ENTRIES;
    }
}
