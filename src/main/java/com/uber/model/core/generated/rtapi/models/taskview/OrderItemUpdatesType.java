/*
 * Lists the kinds of update an order item can have; its Gson adapter returns UNKNOWN for
 * unrecognised names, and getEntries exposes the constants in declaration order.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OrderItemUpdatesType_GsonTypeAdapter.class)
public enum OrderItemUpdatesType {
    UNKNOWN,
    ITEM_ADDED,
    ITEM_REMOVED,
    ITEM_QUANTITY_UPDATED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OrderItemUpdatesType> getEntries() {
        return entries;
    }
}
