/*
 * Kinds of header item, exposed as a cached entries list.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(AppHeaderItemType_GsonTypeAdapter.class)
public enum AppHeaderItemType {
    /**
     * The Gson adapter falls back to this constant for any unrecognized string.
     */
    UNKNOWN,
    ADDRESS_ENTRY,
    TITLE,
    CART,
    ACCOUNT,
    PROMO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AppHeaderItemType> getEntries() {
        return ENTRIES;
    }
}
