/*
 * Enumerates twelve constants that the annotated Gson adapter converts by name, with INVALID as
 * that adapter's fallback for unrecognized strings, and exposes them in declaration order as a
 * Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ReplacementSource_GsonTypeAdapter.class)
public enum ReplacementSource {
    INVALID,
    RECOMMENDATION,
    CUSTOM,
    SEARCH,
    SCANNER,
    MANUAL_INPUT,
    HIGH_CONFIDENCE_RECOMMENDATION,
    SPECIFIC_ITEM,
    ALTERNATIVE_ITEM,
    INCORRECT_SCANNED_ITEM,
    GLOBAL_BARCODE_SEARCH_ITEM_FOUND,
    GLOBAL_BARCODE_SEARCH_INCORRECT_ITEM_SCANNED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ReplacementSource> getEntries() {
        return $ENTRIES;
    }
}
