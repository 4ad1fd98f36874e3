/*
 * Two app-state constants, with one entries list built from values() and returned by getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.presidio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsAppState {
    BECOMING_FOREGROUND, BECOMING_BACKGROUND;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsAppState> getEntries() {
        return ENTRIES;
    }
}
