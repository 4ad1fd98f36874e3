/*
 * Lists the dismiss kinds as an enum serialized through DismissType_GsonTypeAdapter, whose read
 * falls back to UNKNOWN for unrecognized names.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(DismissType_GsonTypeAdapter.class)
public enum DismissType {
    UNKNOWN,
    GO_BACK,
    REPLACE,
    PUSH;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DismissType> getEntries() {
        return entries;
    }
}
