/*
 * Lists the sources a catalog item can come from. UNKNOWN is the constant the annotated Gson
 * adapter returns for strings it does not recognise.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CatalogSource_GsonTypeAdapter.class)
public enum CatalogSource {
    UNKNOWN,
    IN_STORE_SEARCH,
    QUICK_ADD_ITEM_FEED_CAROUSEL;

    /**
     * Built once from values(), which returns a new array on every call, so getEntries hands back
     * the same list in declaration order each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<CatalogSource> getEntries() {
        return $ENTRIES;
    }
}
