/*
 * Lists the header cases, each with a JSON name and an integer code. `fromValue` turns codes back
 * into cases.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductCardHeaderUnionType_GsonTypeAdapter::class)
enum class ProductCardHeaderUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "infoProductCardHeader") INFO_PRODUCT_CARD_HEADER(2);

    /**
     * Code 1 gives UNKNOWN and 2 gives INFO_PRODUCT_CARD_HEADER. Any other code, such as 3, falls
     * back to UNKNOWN rather than throwing.
     */
    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductCardHeaderUnionType {
            return when (value) {
                
                1 -> UNKNOWN
                
                2 -> INFO_PRODUCT_CARD_HEADER
                
                else -> UNKNOWN
            }
        }
    }
}
