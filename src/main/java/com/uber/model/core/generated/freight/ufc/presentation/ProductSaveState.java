/*
 * Enumerates three save states, serializes them through ProductSaveState_GsonTypeAdapter, and
 * exposes them as a Kotlin EnumEntries list built once at class initialization.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=ProductSaveState_GsonTypeAdapter.class)
public enum ProductSaveState {
    UNKNOWN,
    UNSAVED,
    SAVED;
    
    private static final EnumEntries<ProductSaveState> entries;
    
    static {
        EnumEntries<ProductSaveState> enumEntries = EnumEntriesKt.enumEntries(ProductSaveState.values());
        entries = enumEntries;
    }
    
    public static EnumEntries<ProductSaveState> getEntries() {
        return entries;
    }
}
