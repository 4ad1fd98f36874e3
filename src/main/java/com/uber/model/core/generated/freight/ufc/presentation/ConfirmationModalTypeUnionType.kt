/*
 * Lists the kinds of confirmation modal by integer code and JSON name, and fromValue turns a code
 * back into its constant. Unlike the card enum, it also carries a GsonSerializable annotation that
 * names its own type adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ConfirmationModalTypeUnionType_GsonTypeAdapter::class)
@Suppress("UNCHECKED_CAST")
enum class ConfirmationModalTypeUnionType(val value: Int) {
    /**
     * Code 1 also serves as the fallback result in fromValue.
     */
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "cancellationPolicyModalType") CANCELLATION_POLICY_MODAL_TYPE(2),
    @SerializedName(value = "biddingDifferentiationModalType") BIDDING_DIFFERENTIATION_MODAL_TYPE(3),
    @SerializedName(value = "dedicatedLaneLearnMoreModalType") DEDICATED_LANE_LEARN_MORE_MODAL_TYPE(4),
    @SerializedName(value = "biddingCounterOfferRebiddingV2ModalType") BIDDING_COUNTER_OFFER_REBIDDING_V2_MODAL_TYPE(5),
    @SerializedName(value = "directSpotBiddingModalType") DIRECT_SPOT_BIDDING_MODAL_TYPE(6),
    @SerializedName(value = "structuredRequirementsBookModalType") STRUCTURED_REQUIREMENTS_BOOK_MODAL_TYPE(7),
    @SerializedName(value = "structuredRequirementsConfirmModalType") STRUCTURED_REQUIREMENTS_CONFIRM_MODAL_TYPE(8),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConfirmationModalTypeUnionType = when (value) {
            1 -> UNKNOWN
            2 -> CANCELLATION_POLICY_MODAL_TYPE
            3 -> BIDDING_DIFFERENTIATION_MODAL_TYPE
            4 -> DEDICATED_LANE_LEARN_MORE_MODAL_TYPE
            5 -> BIDDING_COUNTER_OFFER_REBIDDING_V2_MODAL_TYPE
            6 -> DIRECT_SPOT_BIDDING_MODAL_TYPE
            7 -> STRUCTURED_REQUIREMENTS_BOOK_MODAL_TYPE
            8 -> STRUCTURED_REQUIREMENTS_CONFIRM_MODAL_TYPE
            else -> UNKNOWN
        }
    }
}
