/*
 * Names seven result constants, UNKNOWN first and UNHANDLED_ERROR last, with no attached data;
 * getEntries returns them in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkResult {
    UNKNOWN,
    INFORMATIONAL,
    SUCCESSFUL,
    REDIRECTION,
    CLIENT_ERROR,
    SERVER_ERROR,
    UNHANDLED_ERROR;
    private static final EnumEntries<NetworkResult> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<NetworkResult> getEntries() {
        return $ENTRIES;
    }
}
