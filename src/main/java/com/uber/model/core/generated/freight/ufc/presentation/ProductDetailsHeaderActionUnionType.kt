/*
 * Lists the five cases a ProductDetailsHeaderAction can be tagged with, each with an Int code from
 * 1 to 5 and a JSON name given through Gson's @SerializedName; fromValue turns a code back into
 * its case.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductDetailsHeaderActionUnionType_GsonTypeAdapter::class)
enum class ProductDetailsHeaderActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "saveProductAction")
    SAVE_PRODUCT_ACTION(2),
    @SerializedName(value = "shareProductAction")
    SHARE_PRODUCT_ACTION(3),
    @SerializedName(value = "contactSupportAction")
    CONTACT_SUPPORT_ACTION(4),
    @SerializedName(value = "unknown_fallback")
    UNKNOWN_FALLBACK(5);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductDetailsHeaderActionUnionType {
            // Any code outside 1 to 5, e.g. 0 or 9, falls to UNKNOWN_FALLBACK, the same case as 5.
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
