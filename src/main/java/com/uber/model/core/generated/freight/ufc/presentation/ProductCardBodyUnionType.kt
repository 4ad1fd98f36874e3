/*
 * Names which branch a product card body union holds, giving each branch an integer code and a
 * JSON name and mapping codes back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductCardBodyUnionType_GsonTypeAdapter::class)
enum class ProductCardBodyUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "regularProductCardBody") REGULAR_PRODUCT_CARD_BODY(2),
    @SerializedName(value = "expandableProductCardBody") EXPANDABLE_PRODUCT_CARD_BODY(3);

    companion object {
        /**
         * Any code other than 1, 2 or 3 falls back to UNKNOWN, so an unexpected number still
         * yields a constant instead of an exception.
         */
        @JvmStatic
        fun fromValue(value: Int) =
            when (value) {
                1 -> UNKNOWN
                2 -> REGULAR_PRODUCT_CARD_BODY
                3 -> EXPANDABLE_PRODUCT_CARD_BODY
                else -> UNKNOWN
            }
    }
}
