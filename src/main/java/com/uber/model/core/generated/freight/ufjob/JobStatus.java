/*
 * Lists fifteen job states as an enum whose declaration order fixes each ordinal, so COMPLETED is
 * 8 and UNKNOWN is 11 rather than 0.
 */
package com.uber.model.core.generated.freight.ufjob;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobStatus {
    AVAILABLE,
    RESERVED,
    OFFERED,
    BOOKED_DRIVER_UNASSIGNED,
    BOOKED_DRIVER_ASSIGNED,
    BOOKED_REASSIGNMENT_IN_PROGRESS,
    DISPATCHED,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED,
    CREATED,
    UNKNOWN,
    R3,
    R4,
    R5;

    public static EnumEntries<JobStatus> getEntries() {
        return entries;
    }

    /**
     * Built once from values() after every constant exists, so getEntries hands out this same list
     * on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) JobStatus.values());
}
