/*
 * Ties each fulfillment preference kind to the name Gson reads and writes and to an integer code,
 * and fromValue turns a code back into its constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OrderItemFulfillmentPreferenceDataModelUnionType_GsonTypeAdapter::class)
enum class OrderItemFulfillmentPreferenceDataModelUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("removeItem") REMOVE_ITEM(2),
    @SerializedName("cancelOrder") CANCEL_ORDER(3),
    @SerializedName("contact") CONTACT(4),
    @SerializedName("substituteItem") SUBSTITUTE_ITEM(5),
    @SerializedName("bestMatchReplacement") BEST_MATCH_REPLACEMENT(6),
    ;

    companion object {
        // Values without a matching constant fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): OrderItemFulfillmentPreferenceDataModelUnionType {
            // Codes are matched against the same numbers the constants carry, so
            // fromValue(c.value) returns c for each constant; 1 and any code outside 1 to 6, such
            // as 0 or 7, yield UNKNOWN.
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
