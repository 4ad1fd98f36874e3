package com.uber.platform.analytics.libraries.foundations.network;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * UNKNOWN is last here (ordinal 4), unlike NetworkResult, where it is first.
 */
public enum MigrationCallResult {
    SUCCESSFUL,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNHANDLED_ERROR,
    UNKNOWN;
    private static final EnumEntries<MigrationCallResult> $ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());

    public static EnumEntries<MigrationCallResult> getEntries() {
        return $ENTRIES;
    }
}
