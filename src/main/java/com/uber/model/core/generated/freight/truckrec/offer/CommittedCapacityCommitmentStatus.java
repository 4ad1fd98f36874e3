/*
 * Enumerates the statuses a committed-capacity commitment can report, including UNKNOWN, which the
 * paired Gson adapter returns for names it cannot match. The annotation names that adapter class.
 */
package com.uber.model.core.generated.freight.truckrec.offer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CommittedCapacityCommitmentStatus_GsonTypeAdapter.class)
public enum CommittedCapacityCommitmentStatus {
    NOT_STARTED,
    NOT_AVAILABLE,
    EXCELLENT,
    GOOD,
    AT_RISK,
    SUSPENDED,
    IN_PROGRESS,
    COMPLETED,
    UNKNOWN;

    private static final EnumEntries<CommittedCapacityCommitmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CommittedCapacityCommitmentStatus> getEntries() {
        return $ENTRIES;
    }
}
