/*
 * Lists the three kinds an OfferSummaryCardAction can be, each with an integer code and a JSON
 * name that Gson uses through SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class OfferSummaryCardActionUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "urlAction") URL_ACTION(2),
    @SerializedName(value = "bundleProtectionEducationAction") BUNDLE_PROTECTION_EDUCATION_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OfferSummaryCardActionUnionType {
            // Codes 1 to 3 map back to their constants; any other code, e.g. 0 or 4, falls back to
            // UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> URL_ACTION
                3 -> BUNDLE_PROTECTION_EDUCATION_ACTION
                else -> UNKNOWN
            }
        }
    }
}
