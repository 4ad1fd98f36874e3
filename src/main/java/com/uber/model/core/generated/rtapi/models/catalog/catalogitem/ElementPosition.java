/*
 * Enumerates four corner positions (top or bottom, leading or trailing), plus UNKNOWN, which its
 * Gson adapter returns for any string it cannot match.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ElementPosition_GsonTypeAdapter.class)
public enum ElementPosition {
    UNKNOWN,
    TOP_LEADING,
    TOP_TRAILING,
    BOTTOM_LEADING,
    BOTTOM_TRAILING;

    /**
     * Created once from values(), so getEntries returns the same list in declaration order without
     * copying the array again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ElementPosition> getEntries() {
        return $ENTRIES;
    }
}
