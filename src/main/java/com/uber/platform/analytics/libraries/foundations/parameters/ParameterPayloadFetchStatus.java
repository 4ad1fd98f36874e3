/*
 * Lists outcomes of a parameter payload fetch: one success, three error kinds and UNKNOWN as the
 * fallback.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterPayloadFetchStatus {
    SUCCESSFUL,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNHANDLED_ERROR,
    UNKNOWN;

    /**
     * Taken from values() once, so getEntries returns these constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParameterPayloadFetchStatus> getEntries() {
        return $ENTRIES;
    }
}
