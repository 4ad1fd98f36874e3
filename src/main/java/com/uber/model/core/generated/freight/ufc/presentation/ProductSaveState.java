package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=ProductSaveState_GsonTypeAdapter.class)
public enum ProductSaveState {
    UNKNOWN,
    UNSAVED,
    SAVED;
    
    /**
     * Built once when the class loads. getEntries returns this same object on every call.
     */
    private static final a_2<ProductSaveState> entries;
    
    static {
        a_2<ProductSaveState> enumEntries = b_2.a(ProductSaveState.values());
        entries = enumEntries;
    }
    
    public static a_2<ProductSaveState> getEntries() {
        return entries;
    }
}
