/*
 * Lists the three item configurations NONE, CHECKBOX and TRAILING_BUTTON; entries is built once
 * from values() through the Kotlin enum helper, and getEntries returns that same object.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OrderItemConfiguration_GsonTypeAdapter.class)
public enum OrderItemConfiguration {
    NONE,
    CHECKBOX,
    TRAILING_BUTTON;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OrderItemConfiguration> getEntries() {
        return entries;
    }
}
