/*
 * Lists the kinds of search result, from UNKNOWN and SEARCH_RESULT to the two recommendation
 * variants. Unlike the other enums here, it carries no GsonSerializable adapter annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchResultType {
    UNKNOWN,
    SEARCH_RESULT,
    RECOMMENDATIONS_SIMILAR,
    RECOMMENDATIONS_TOP_PICKS;

    public static EnumEntries<SearchResultType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once from values() when the class initializes, and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
