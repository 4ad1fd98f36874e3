/*
 * Lists the footer cases, each with a JSON name from `@SerializedName` and an integer code.
 * `fromValue` maps codes back to cases. Any unrecognised code turns into UNKNOWN instead of an
 * error.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductCardFooterUnionType_GsonTypeAdapter::class)
enum class ProductCardFooterUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "infoProductCardFooter") INFO_PRODUCT_CARD_FOOTER(2),
    @SerializedName(value = "buttonProductCardFooter") BUTTON_PRODUCT_CARD_FOOTER(3);

    companion object {
        /**
         * Maps 1, 2 and 3 to their cases. Any other code, for example 0 or 7, returns UNKNOWN, so
         * a new code sent by a newer peer does not throw.
         */
        @JvmStatic
        fun fromValue(value: Int): ProductCardFooterUnionType {
            return when (value) {
                
                1 -> UNKNOWN
                
                2 -> INFO_PRODUCT_CARD_FOOTER
                
                3 -> BUTTON_PRODUCT_CARD_FOOTER
                
                else -> UNKNOWN
            }
        }
    }
}
