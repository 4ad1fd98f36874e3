/*
 * Enumerates the checkpoint values that Checkpoint_GsonTypeAdapter serializes; no constant
 * overrides its JSON name, so each one is written as its Java name.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(Checkpoint_GsonTypeAdapter.class)
public enum Checkpoint {
    INVALID,
    UVERIFY_UBER_MONEY_DOCUMENT_VERIFICATION,
    /**
     * The adapter returns this constant for any string that matches no other constant.
     */
    _UNKNOWN_FALLBACK;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Checkpoint> getEntries() {
        return $ENTRIES;
    }
}
