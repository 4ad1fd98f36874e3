/*
 * Names five call outcome constants, from SUCCESSFUL to UNKNOWN, with no attached data; getEntries
 * lists them in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MigrationCallResult {
    SUCCESSFUL,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNHANDLED_ERROR,
    UNKNOWN;
    private static final EnumEntries<MigrationCallResult> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MigrationCallResult> getEntries() {
        return $ENTRIES;
    }
}
