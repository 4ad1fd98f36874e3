/*
 * Three outcome constants whose JSON names come from SerializedName as "Success", "Failed" and
 * "Pending". getEntries returns an EnumEntries built once from values().
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationResult {
    @SerializedName("Success")
    SUCCESS,
    @SerializedName("Failed")
    FAILED,
    @SerializedName("Pending")
    PENDING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<VerificationResult> getEntries() {
        return $ENTRIES;
    }
}
