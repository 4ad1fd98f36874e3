/*
 * Lists the five states a document can take, and exposes them as a Kotlin EnumEntries list built
 * once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentStatus {
    UNKNOWN,
    MISSING,
    PROCESSING,
    APPROVED,
    REJECTED,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<DocumentStatus> getEntries() {
        return $ENTRIES;
    }
}
