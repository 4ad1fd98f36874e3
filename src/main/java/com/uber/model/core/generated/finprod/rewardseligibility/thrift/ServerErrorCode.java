/*
 * Holds the single error code SERVER_ERROR, with Kotlin enum entries built once from values() and
 * returned by getEntries.
 */
package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerErrorCode {
    SERVER_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ServerErrorCode> getEntries() {
        return $ENTRIES;
    }
}
