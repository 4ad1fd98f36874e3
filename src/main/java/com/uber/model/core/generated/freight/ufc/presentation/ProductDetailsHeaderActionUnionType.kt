package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductDetailsHeaderActionUnionType_GsonTypeAdapter::class)
enum class ProductDetailsHeaderActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "saveProductAction")
    SAVE_PRODUCT_ACTION(2),
    @c_2(a = "shareProductAction")
    SHARE_PRODUCT_ACTION(3),
    @c_2(a = "contactSupportAction")
    CONTACT_SUPPORT_ACTION(4),
    @c_2(a = "unknown_fallback")
    UNKNOWN_FALLBACK(5);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductDetailsHeaderActionUnionType {
            return when (value) {
                1 -> UNKNOWN;
                2 -> SAVE_PRODUCT_ACTION;
                3 -> SHARE_PRODUCT_ACTION;
                4 -> CONTACT_SUPPORT_ACTION;
                5 -> UNKNOWN_FALLBACK;
                else -> UNKNOWN_FALLBACK;
            }
        }
    }
}
