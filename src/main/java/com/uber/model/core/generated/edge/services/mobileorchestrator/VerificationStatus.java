/*
 * Two progress states, written in JSON as "InProgress" and "Completed" through their
 * SerializedName annotations. getEntries returns the EnumEntries cached from values().
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationStatus {
    @SerializedName("InProgress")
    IN_PROGRESS,
    @SerializedName("Completed")
    COMPLETED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<VerificationStatus> getEntries() {
        return $ENTRIES;
    }
}
