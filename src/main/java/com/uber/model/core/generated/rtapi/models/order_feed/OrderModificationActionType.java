/*
 * Lists the kinds of order modification action; their JSON form is handled by
 * OrderModificationActionType_GsonTypeAdapter.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OrderModificationActionType_GsonTypeAdapter.class)
public enum OrderModificationActionType {
    /**
     * The adapter maps any unrecognized JSON string to this constant.
     */
    ORDER_MODIFICATION_ACTION_TYPE_UNKNOWN,
    ORDER_MODIFICATION_ACTION_TYPE_ADD_ITEMS,
    ORDER_MODIFICATION_ACTION_TYPE_EDIT_ITEMS,
    ORDER_MODIFICATION_ACTION_TYPE_SAME_STORE_ADD_ON;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries<OrderModificationActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrderModificationActionType> getEntries() {
        return $ENTRIES;
    }
}
