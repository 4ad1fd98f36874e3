/*
 * Enumerates six constants that the annotated Gson adapter reads and writes by name, with NONE as
 * that adapter's fallback for unknown strings, and exposes them in declaration order as a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(RemoveItemUseCase_GsonTypeAdapter.class)
public enum RemoveItemUseCase {
    NONE,
    REMOVE_FROM_BEST_MATCH,
    REMOVE_FROM_ITEM_PREFERENCE,
    RESERVED_31,
    RESERVED_32,
    RESERVED_33;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RemoveItemUseCase> getEntries() {
        return $ENTRIES;
    }
}
