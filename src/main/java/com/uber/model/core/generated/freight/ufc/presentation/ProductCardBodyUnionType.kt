package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductCardBodyUnionType_GsonTypeAdapter::class)
enum class ProductCardBodyUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "regularProductCardBody") REGULAR_PRODUCT_CARD_BODY(2),
    @c_2(a = "expandableProductCardBody") EXPANDABLE_PRODUCT_CARD_BODY(3);

    companion object {
        /**
         * Unmatched codes fall back to UNKNOWN, the same type createUnknown() sets, so such bodies
         * report isUnknown.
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
