/*
 * Two network-state constants; getEntries hands out one entries list built from values() at class
 * initialization.
 */
package com.uber.platform.analytics.libraries.foundations.presidio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsNetworkState {
    NETWORK_CONNECTED, NETWORK_DISCONNECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AnalyticsNetworkState> getEntries() {
        return ENTRIES;
    }
}
