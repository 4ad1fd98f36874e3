package com.uber.model.core.generated.rtapi.models.taskview;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OrderItemConfiguration_GsonTypeAdapter.class)
public enum OrderItemConfiguration {
    NONE,
    CHECKBOX,
    TRAILING_BUTTON;
    
    /**
     * Built once from values() at class load, so it follows the constants' declaration order.
     */
    private static final a_2 entries = b_2.a((Enum[]) values());

    public static a_2<OrderItemConfiguration> getEntries() {
        return entries;
    }
}
