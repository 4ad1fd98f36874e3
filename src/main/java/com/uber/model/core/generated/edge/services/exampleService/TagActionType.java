/*
 * Lists the tag action kinds, with UNKNOWN as the value its Gson adapter returns for unrecognized
 * names, and exposes the constants as EnumEntries built once from values().
 */
package com.uber.model.core.generated.edge.services.exampleService;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(TagActionType_GsonTypeAdapter.class)
public enum TagActionType {
    UNKNOWN,
    URI,
    BOTTOM_SHEET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TagActionType> getEntries() {
        return entries;
    }
}
