/*
 * Lists the union's cases, each with an integer code and a Gson name taken from @SerializedName.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentBarTooltipMetadataUnionType_GsonTypeAdapter::class)
enum class PaymentBarTooltipMetadataUnionType(private val value: Int) {

    @SerializedName("profileCorrectionMetadata") PROFILE_CORRECTION_METADATA(1),
    @SerializedName("unknown") UNKNOWN(2),
    ;

    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentBarTooltipMetadataUnionType {
            // Unrecognised codes fall back to UNKNOWN rather than throwing; for example,
            // fromValue(7) returns UNKNOWN, the same as fromValue(2).
            return when (value) {
                1 -> PROFILE_CORRECTION_METADATA
                2 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
