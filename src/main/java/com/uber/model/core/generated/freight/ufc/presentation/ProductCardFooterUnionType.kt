package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductCardFooterUnionType_GsonTypeAdapter::class)
enum class ProductCardFooterUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "infoProductCardFooter") INFO_PRODUCT_CARD_FOOTER(2),
    @c_2(a = "buttonProductCardFooter") BUTTON_PRODUCT_CARD_FOOTER(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductCardFooterUnionType {
            // Any code other than 1, 2 or 3, including 0 and negatives, maps to UNKNOWN instead of
            // throwing.
            return when (value) {
                
                1 -> UNKNOWN
                
                2 -> INFO_PRODUCT_CARD_FOOTER
                
                3 -> BUTTON_PRODUCT_CARD_FOOTER
                
                else -> UNKNOWN
            }
        }
    }
}
