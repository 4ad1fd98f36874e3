/*
 * Lists the kinds of action an upsell card can carry, each with a Gson JSON name and an integer
 * code. fromValue maps a code back to its constant, so a new constant needs both a new code here
 * and a matching branch there.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(UpsellCardActionUnionType_GsonTypeAdapter::class)
enum class UpsellCardActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("widenSourceRadiusCardAction")
    WIDEN_SOURCE_RADIUS_CARD_ACTION(2),
    @SerializedName("savedLanesCardAction")
    SAVED_LANES_CARD_ACTION(3),
    @SerializedName("bundleProtectionEducationAction")
    BUNDLE_PROTECTION_EDUCATION_ACTION(4),
    @SerializedName("lanesSearchEducationAction")
    LANES_SEARCH_EDUCATION_ACTION(5),
    @SerializedName("goToFindTabAction")
    GO_TO_FIND_TAB_ACTION(6),
    @SerializedName("retryCarrierPerfSummaryAction")
    RETRY_CARRIER_PERF_SUMMARY_ACTION(7);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): UpsellCardActionUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> WIDEN_SOURCE_RADIUS_CARD_ACTION
                3 -> SAVED_LANES_CARD_ACTION
                4 -> BUNDLE_PROTECTION_EDUCATION_ACTION
                5 -> LANES_SEARCH_EDUCATION_ACTION
                6 -> GO_TO_FIND_TAB_ACTION
                7 -> RETRY_CARRIER_PERF_SUMMARY_ACTION
                else -> UNKNOWN
            }
        }
    }
}
