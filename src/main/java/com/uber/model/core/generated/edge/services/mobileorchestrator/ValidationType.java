/*
 * An enum handled by ValidationType_GsonTypeAdapter, where INVALID and TEXT use the JSON names
 * "Invalid" and "Text".
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(ValidationType_GsonTypeAdapter.class)
public enum ValidationType {
    @SerializedName("Invalid")
    INVALID,
    @SerializedName("Text")
    TEXT,
    /**
     * This constant has no annotation, so it is written under its own name. The adapter also
     * returns it for any unknown string.
     */
    _UNKNOWN_FALLBACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ValidationType> getEntries() {
        return $ENTRIES;
    }
}
