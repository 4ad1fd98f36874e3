/*
 * Lists the kinds of card elements, each with an integer code and a Gson serialized name.
 * fromValue maps a code back to a constant, and any code other than 1 or 2, such as 0 or 3, yields
 * UNKNOWN instead of throwing.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CardElementsUnionType_GsonTypeAdapter::class)
enum class CardElementsUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("images")
    IMAGES(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CardElementsUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> IMAGES
                else -> UNKNOWN
            }
        }
    }
}
