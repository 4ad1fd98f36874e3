/*
 * Lists the wrapping values a hub section can carry; the JSON adapter maps any name it does not
 * recognize to UNKNOWN.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(UberCashHubSectionWrapping_GsonTypeAdapter.class)
public enum UberCashHubSectionWrapping {
    UNKNOWN,
    CAROUSEL,
    STATIC,
    GRID;

    /**
     * Built once from values(), so every getEntries call returns the same shared entries object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<UberCashHubSectionWrapping> getEntries() {
        return $ENTRIES;
    }
}
