/*
 * Marks a parameter storage access as either a read or a write.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterStorageOperation {
    READ,
    WRITE;

    /**
     * Built once from values(), with READ at position zero and WRITE second.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParameterStorageOperation> getEntries() {
        return $ENTRIES;
    }
}
