/*
 * Lists the three branches of the picker's tag, each with a number read by fromValue and a JSON
 * name used by Gson.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PurchaseAmountPickerUnionType_GsonTypeAdapter::class)
enum class PurchaseAmountPickerUnionType(val value: Int) {
    @SerializedName(value = "customAmountConfig")
    CUSTOM_AMOUNT_CONFIG(1),
    @SerializedName(value = "amountOptions")
    AMOUNT_OPTIONS(2),
    @SerializedName(value = "unknown")
    UNKNOWN(3);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): PurchaseAmountPickerUnionType {
            // Any number other than 1 or 2 maps to UNKNOWN, including 3, 0 and negative numbers.
            return when (value) {
                1 -> CUSTOM_AMOUNT_CONFIG
                2 -> AMOUNT_OPTIONS
                else -> UNKNOWN
            }
        }
    }
}
