/*
 * Lists the three element kinds a chain location option can show. UNKNOWN is the value the paired
 * Gson adapter returns for unrecognized names.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ChainLocationOptionViewElementType_GsonTypeAdapter.class)
public enum ChainLocationOptionViewElementType {
    UNKNOWN,
    RICH_TEXT,
    TAGS;

    /**
     * The entry list is computed once from values() and returned by every getEntries call.
     */
    private static final EnumEntries<ChainLocationOptionViewElementType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChainLocationOptionViewElementType> getEntries() {
        return ENTRIES;
    }
}
