/*
 * Names three log type constants, RETRY, LIMITER and UNKNOWN_ERROR, without data; getEntries
 * returns them in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RetryResultLogType {
    RETRY,
    LIMITER,
    UNKNOWN_ERROR;
    private static final EnumEntries<RetryResultLogType> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RetryResultLogType> getEntries() {
        return $ENTRIES;
    }
}
