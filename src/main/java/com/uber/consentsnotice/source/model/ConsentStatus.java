/*
 * Lists the outcomes a consent prompt can end with, from acceptance or rejection to error, skip or
 * dismissal.
 */
package com.uber.consentsnotice.source.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentStatus {
    ACCEPTED,
    REJECTED,
    ERROR,
    SKIP,
    DISMISSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Returns the constants in declaration order, ACCEPTED first.
     */
    public static EnumEntries<ConsentStatus> getEntries() {
        return entries;
    }
}
