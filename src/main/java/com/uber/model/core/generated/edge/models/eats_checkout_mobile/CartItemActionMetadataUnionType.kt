package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(CartItemActionMetadataUnionType_GsonTypeAdapter::class)
enum class CartItemActionMetadataUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "replaceMetadata")
    REPLACE_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CartItemActionMetadataUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> REPLACE_METADATA
                else -> UNKNOWN
            }
        }
    }
}
