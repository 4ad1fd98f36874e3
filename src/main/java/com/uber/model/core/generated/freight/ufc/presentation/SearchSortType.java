/*
 * Lists the sort orders for search results, starting with DEFAULT and NOT_SELECTED. The
 * GsonSerializable annotation names SearchSortType_GsonTypeAdapter as its JSON adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SearchSortType_GsonTypeAdapter.class)
public enum SearchSortType {
    DEFAULT,
    NOT_SELECTED,
    DEADHEAD,
    RATE_PER_MILE,
    CARRIER_RATE,
    TOTAL_WEIGHT,
    RELEVANCE,
    LOWEST_DISTANCE,
    HIGHEST_LOADS_AVAILABLE_PER_WEEK;

    public static EnumEntries<SearchSortType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds the constants in declaration order, is built once from values(), and is returned
     * unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
