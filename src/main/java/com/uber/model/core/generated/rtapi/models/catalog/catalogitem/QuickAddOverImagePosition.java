/*
 * Four positions, each pairing top or bottom with a leading or trailing side, serialised through
 * the named adapter; ENTRIES is built once in the static initializer from values() and returned by
 * getEntries.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(QuickAddOverImagePosition_GsonTypeAdapter.class)
public enum QuickAddOverImagePosition {
    TOP_LEADING,
    TOP_TRAILING,
    BOTTOM_LEADING,
    BOTTOM_TRAILING;

    private static final EnumEntries<QuickAddOverImagePosition> ENTRIES;

    public static EnumEntries<QuickAddOverImagePosition> getEntries() {
        return QuickAddOverImagePosition.ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
