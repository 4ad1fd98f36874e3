/*
 * Declares the three SearchType constants with UNKNOWN first; SearchType_GsonTypeAdapter handles
 * their JSON form, and getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(SearchType_GsonTypeAdapter.class)
public enum SearchType {
    UNKNOWN,
    LOADS,
    LANES;

    public static EnumEntries<SearchType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SearchType.values());
}
