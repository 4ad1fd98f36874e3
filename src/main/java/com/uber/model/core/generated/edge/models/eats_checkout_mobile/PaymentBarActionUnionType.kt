/*
 * Lists the tags a PaymentBarAction can carry, each with an integer code and a JSON name;
 * fromValue turns a code back into a tag.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentBarActionUnionType_GsonTypeAdapter::class)
enum class PaymentBarActionUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("profileCorrectionAction")
    PROFILE_CORRECTION_ACTION(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentBarActionUnionType {
            // Any code other than 1 or 2, such as 0 or 3, maps to UNKNOWN rather than failing.
            return when (value) {
                1 -> UNKNOWN
                2 -> PROFILE_CORRECTION_ACTION
                else -> UNKNOWN
            }
        }
    }
}
