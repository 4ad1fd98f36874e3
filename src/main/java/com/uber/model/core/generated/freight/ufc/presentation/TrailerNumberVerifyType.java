/*
 * Enumerates four trailer-number verification outcomes, including UNKNOWN, and exposes them
 * through a Kotlin EnumEntries list created once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrailerNumberVerifyType {
    UNKNOWN,
    TRAILER_NUMBER_MATCHED,
    TRAILER_NUMBER_NOT_MATCHED,
    TRAILER_NUMBER_ALREADY_IN_USE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TrailerNumberVerifyType> getEntries() {
        return $ENTRIES;
    }
}
