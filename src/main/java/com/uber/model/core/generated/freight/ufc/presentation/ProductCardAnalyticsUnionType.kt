/*
 * Lists the kinds of product card analytics payload, each with a fixed integer code and a JSON
 * name, and maps integer codes back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductCardAnalyticsUnionType_GsonTypeAdapter::class)
enum class ProductCardAnalyticsUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "jobCardAnalytics") JOB_CARD_ANALYTICS(2),
    @SerializedName(value = "offerCardAnalytics") OFFER_CARD_ANALYTICS(3);

    companion object {
        /**
         * Codes other than 1, 2 or 3, such as 0 or 4, give UNKNOWN rather than throwing.
         */
        @JvmStatic
        fun fromValue(value: Int) =
            when (value) {
                1 -> UNKNOWN
                2 -> JOB_CARD_ANALYTICS
                3 -> OFFER_CARD_ANALYTICS
                else -> UNKNOWN
            }
    }
}
