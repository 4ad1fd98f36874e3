/*
 * Lists five drop types, with UNKNOWN as the value that unmatched JSON strings read into.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * Names DropType_GsonTypeAdapter as this enum's JSON adapter.
 */
@GsonSerializable(DropType_GsonTypeAdapter.class)
public enum DropType {
    UNKNOWN,
    LIVE_LIVE,
    DROP_DROP,
    LIVE_DROP,
    DROP_LIVE;

    private static final EnumEntries<DropType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DropType> getEntries() {
        return $ENTRIES;
    }
}
