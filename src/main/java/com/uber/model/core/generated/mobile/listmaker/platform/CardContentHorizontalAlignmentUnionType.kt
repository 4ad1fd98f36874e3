/*
 * Lists the tags for the alignment union, each with an integer code and a JSON name used during
 * Gson serialization.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CardContentHorizontalAlignmentUnionType_GsonTypeAdapter::class)
enum class CardContentHorizontalAlignmentUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "fill")
    FILL(2),
    @SerializedName(value = "center")
    CENTER(3),
    @SerializedName(value = "leading")
    LEADING(4),
    @SerializedName(value = "trailing")
    TRAILING(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CardContentHorizontalAlignmentUnionType {
            // Codes 1 to 5 map back to their tags; any other code, such as 0 or 6, falls back to
            // UNKNOWN instead of throwing.
            return when(value) {
                1->UNKNOWN
                2->FILL
                3->CENTER
                4->LEADING
                5->TRAILING
                else->UNKNOWN
            }
        }
    }
}
