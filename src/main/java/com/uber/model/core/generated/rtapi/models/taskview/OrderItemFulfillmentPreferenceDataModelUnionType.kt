package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(OrderItemFulfillmentPreferenceDataModelUnionType_GsonTypeAdapter::class)
enum class OrderItemFulfillmentPreferenceDataModelUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "removeItem") REMOVE_ITEM(2),
    @c_2(a = "cancelOrder") CANCEL_ORDER(3),
    @c_2(a = "contact") CONTACT(4),
    @c_2(a = "substituteItem") SUBSTITUTE_ITEM(5),
    @c_2(a = "bestMatchReplacement") BEST_MATCH_REPLACEMENT(6),
    ;

    companion object {
        // Values without a matching constant fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): OrderItemFulfillmentPreferenceDataModelUnionType {
            // UNKNOWN is both code 1 and the fallback, so an explicit unknown and an unrecognized
            // code (0, 7, negatives) come back the same.
            return when (value) {
                1 -> UNKNOWN
                2 -> REMOVE_ITEM
                3 -> CANCEL_ORDER
                4 -> CONTACT
                5 -> SUBSTITUTE_ITEM
                6 -> BEST_MATCH_REPLACEMENT
                else -> UNKNOWN
            }
        }
    }
}
