/*
 * Enumerates UNKNOWN, OFFER_UUID and JOB_UUID; getEntries exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GetEligibleDriversUUIDType {
    UNKNOWN,
    OFFER_UUID,
    JOB_UUID;

    private static final EnumEntries<GetEligibleDriversUUIDType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GetEligibleDriversUUIDType> getEntries() {
        return $ENTRIES;
    }
}
