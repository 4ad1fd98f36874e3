/*
 * Lists the trailer pool kinds as an enum and exposes them through a Kotlin EnumEntries built once
 * from values() and returned by every getEntries call.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrailerPoolType {
    UNKNOWN,
    POWERLOOP,
    R1,
    R2,
    R3;

    private static final EnumEntries<TrailerPoolType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TrailerPoolType> getEntries() {
        return $ENTRIES;
    }
}
