/*
 * Lists the sort types for saved searches; its Gson adapter reads any unlisted name as UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SavedSearchesSortType_GsonTypeAdapter.class)
public enum SavedSearchesSortType {
    UNKNOWN,
    CREATION_DATE,
    NUM_MATCHES,
    R3,
    R4;

    public static EnumEntries<SavedSearchesSortType> getEntries() {
        return ENTRIES;
    }

    /**
     * Created from values() when the class loads and returned by getEntries in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
