/*
 * Lists the kinds of card elements, each with an integer wire value and a Gson name ("unknown",
 * "images").
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CardElementsUnionType_GsonTypeAdapter::class)
enum class CardElementsUnionType(val value: Int) {
        @SerializedName("unknown")
        UNKNOWN(1),
        @SerializedName("images")
        IMAGES(2);

        companion object {
                /**
                 * Any value other than 1 or 2, such as 0 or 3, falls back to UNKNOWN rather than
                 * failing.
                 */
                @JvmStatic fun fromValue(value: Int): CardElementsUnionType {
                        return when (value) {
                                1 -> UNKNOWN
                                2 -> IMAGES
                                else -> UNKNOWN
                        }
                }
        }
}
