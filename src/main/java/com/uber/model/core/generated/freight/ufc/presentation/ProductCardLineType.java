/*
 * Lists the line styles for a product card; Gson converts them through
 * ProductCardLineType_GsonTypeAdapter, with UNKNOWN as its fallback.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ProductCardLineType_GsonTypeAdapter.class)
public enum ProductCardLineType {
    UNKNOWN,
    NONE,
    TOP,
    BOTTOM,
    TOP_AND_BOTTOM,
    ELLIPSIS,
    TOP_ELLIPSIS,
    BOTTOM_ELLIPSIS;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ProductCardLineType> getEntries() {
        return $ENTRIES;
    }
}
