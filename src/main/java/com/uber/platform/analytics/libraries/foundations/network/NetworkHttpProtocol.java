/*
 * Names three protocol constants, UNKNOWN first, then HTTP2 and HTTP3, with no data; getEntries
 * lists them in that order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkHttpProtocol {
    UNKNOWN,
    HTTP2,
    HTTP3;
    private static final EnumEntries<NetworkHttpProtocol> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<NetworkHttpProtocol> getEntries() {
        return $ENTRIES;
    }
}
