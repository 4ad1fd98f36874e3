/*
 * Lists the tags a payload can carry. Each tag has an integer wire value and a JSON name, and
 * fromValue maps integers back to tags.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CheckoutPresentationComponentPayloadUnionType_GsonTypeAdapter::class)
enum class CheckoutPresentationComponentPayloadUnionType(val value: Int) {
    @SerializedName("platformCard")
    PLATFORM_CARD(1),

    @SerializedName("unknown")
    UNKNOWN(2);

    companion object {
        // Values without a matching constant fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): CheckoutPresentationComponentPayloadUnionType {
            // For example, fromValue(1) gives PLATFORM_CARD, while 0 and 3 both give UNKNOWN, the
            // same as 2. An unmatched input therefore cannot be told apart from an explicit
            // unknown.
            when (value) {
                1 -> return PLATFORM_CARD
                2 -> return UNKNOWN
                else -> return UNKNOWN
            }
        }
    }
}
