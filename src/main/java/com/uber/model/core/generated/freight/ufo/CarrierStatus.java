/*
 * Eight carrier states from UNKNOWN at 0 to IN_REVIEW at 7; appending a constant keeps these
 * ordinals, while inserting one shifts every later one.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierStatus {
    UNKNOWN,
    INITIATED,
    ACTIVE,
    INACTIVE,
    SUSPENDED,
    INVALID,
    SIGNED_UP,
    IN_REVIEW;

    public static EnumEntries<CarrierStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) CarrierStatus.values());
}
