package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * UNKNOWN is what the adapter returns for names it does not recognise, so keep it.
 */
@GsonSerializable(CreationSurfaceType_GsonTypeAdapter.class)
public enum CreationSurfaceType {
    UNKNOWN,
    STOREFRONT,
    SMART_CART_CAROUSEL,
    REORDER_BUTTON,
    GIFT_SHOP;
    
    private static final a_2 entries = b_2.a((Enum[]) values());

    public static a_2<CreationSurfaceType> getEntries() {
        return entries;
    }
}
