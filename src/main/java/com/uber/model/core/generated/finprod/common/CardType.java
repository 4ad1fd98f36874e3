/*
 * Lists the card kinds. UNKNOWN is what CardType_GsonTypeAdapter returns for any unrecognized
 * name, and the constants are also exposed as Kotlin EnumEntries.
 */
package com.uber.model.core.generated.finprod.common;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(CardType_GsonTypeAdapter.class)
public enum CardType {
    UNKNOWN,
    CARD,
    TILE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardType> getEntries() {
        return ENTRIES;
    }
}
