/*
 * Lists the kinds of creation surface; the paired adapter falls back to UNKNOWN for JSON strings
 * it does not recognise.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CreationSurfaceType_GsonTypeAdapter.class)
public enum CreationSurfaceType {
    UNKNOWN,
    STOREFRONT,
    SMART_CART_CAROUSEL,
    REORDER_BUTTON,
    GIFT_SHOP;
    
    /**
     * Kotlin entries list, built once from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<CreationSurfaceType> getEntries() {
        return entries;
    }
}
