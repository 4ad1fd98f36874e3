/*
 * Lists the tags for OnEvmeTiaModalContent, each with an integer code and a serialized name;
 * fromValue turns a code back into a tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OnEvmeTiaModalContentUnionType_GsonTypeAdapter::class)
enum class OnEvmeTiaModalContentUnionType(private val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("timePickerContent")
    TIME_PICKER_CONTENT(2),
    @SerializedName("input")
    INPUT(3),
    @SerializedName("onTripText")
    ON_TRIP_TEXT(4);

    fun getValue(): Int {
        return value
    }

    companion object {
        // Values without a matching member map to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): OnEvmeTiaModalContentUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> TIME_PICKER_CONTENT
                3 -> INPUT
                4 -> ON_TRIP_TEXT
                else -> UNKNOWN
            }
        }
    }
}
