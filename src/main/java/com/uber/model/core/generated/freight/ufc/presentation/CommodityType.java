/*
 * Lists the commodity types a filter can name, serialised by CommodityType_GsonTypeAdapter, whose
 * reader maps unknown names to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CommodityType_GsonTypeAdapter.class)
public enum CommodityType {
    UNKNOWN,
    ALCOHOL,
    PORK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<CommodityType> getEntries() {
        return $ENTRIES;
    }
}
