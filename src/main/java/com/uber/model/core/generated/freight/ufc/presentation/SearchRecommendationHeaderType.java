/*
 * Lists the kinds of search recommendation header, with UNKNOWN as the value its Gson adapter
 * returns for any unrecognized name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SearchRecommendationHeaderType_GsonTypeAdapter.class)
public enum SearchRecommendationHeaderType {
    UNKNOWN,
    SIMILAR,
    RECOMMENDED;

    public static EnumEntries<SearchRecommendationHeaderType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() during class initialization, so getEntries returns the same
     * instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
