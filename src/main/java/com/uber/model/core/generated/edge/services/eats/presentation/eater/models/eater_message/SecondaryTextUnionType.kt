package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SecondaryTextUnionType_GsonTypeAdapter::class)
enum class SecondaryTextUnionType(val value: Int) {
    /** Generic unknown indicating that the UnionType value is unspecified. */
    @SerializedName("unknown") UNKNOWN(1),

    @SerializedName("subtitle") SUBTITLE(2),

    @SerializedName("cta") CTA(3);

    companion object {
        /** Maps a raw value to its type; unrecognised values fall back to [UNKNOWN]. */
        @JvmStatic
        fun fromValue(value: Int): SecondaryTextUnionType {
            // Value 1 and every unrecognised value both map to UNKNOWN, so the raw input is not
            // kept; fromValue(7) returns UNKNOWN, whose value is 1.
            return when (value) {
                1 -> UNKNOWN
                2 -> SUBTITLE
                3 -> CTA
                else -> UNKNOWN
            }
        }
    }
}
