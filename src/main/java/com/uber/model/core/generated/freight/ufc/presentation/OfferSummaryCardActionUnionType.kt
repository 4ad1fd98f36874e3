package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class OfferSummaryCardActionUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "urlAction") URL_ACTION(2),
    @c_2(a = "bundleProtectionEducationAction") BUNDLE_PROTECTION_EDUCATION_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OfferSummaryCardActionUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> URL_ACTION
                3 -> BUNDLE_PROTECTION_EDUCATION_ACTION
                else -> UNKNOWN
            }
        }
    }
}
