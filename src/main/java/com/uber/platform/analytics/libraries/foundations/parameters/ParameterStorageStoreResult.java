/*
 * Reports whether a parameter storage store call succeeded or failed, as two plain constants.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterStorageStoreResult {
    SUCCESS,
    FAILURE;

    /**
     * Built once from values(), listing SUCCESS first and FAILURE second.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParameterStorageStoreResult> getEntries() {
        return $ENTRIES;
    }
}
