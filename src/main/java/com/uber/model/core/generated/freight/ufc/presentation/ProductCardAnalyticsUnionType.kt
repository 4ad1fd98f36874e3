package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductCardAnalyticsUnionType_GsonTypeAdapter::class)
enum class ProductCardAnalyticsUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "jobCardAnalytics") JOB_CARD_ANALYTICS(2),
    @c_2(a = "offerCardAnalytics") OFFER_CARD_ANALYTICS(3);

    companion object {
        /**
         * Any code other than 1, 2 or 3, including 0 or negatives, maps to UNKNOWN, so this never
         * throws.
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
