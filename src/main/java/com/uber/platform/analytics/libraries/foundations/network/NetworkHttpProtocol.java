package com.uber.platform.analytics.libraries.foundations.network;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * UNKNOWN is ordinal 0, ahead of HTTP2 and HTTP3.
 */
public enum NetworkHttpProtocol {
    UNKNOWN,
    HTTP2,
    HTTP3;
    private static final EnumEntries<NetworkHttpProtocol> $ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());

    public static EnumEntries<NetworkHttpProtocol> getEntries() {
        return $ENTRIES;
    }
}
