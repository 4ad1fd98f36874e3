/*
 * Enumerates the kinds of membership checkout action, each with an integer code and a JSON name
 * set through Gson's @SerializedName, and turns integer codes back into constants.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipCheckoutActionUnionType_GsonTypeAdapter::class)
enum class MembershipCheckoutActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("purchaseMembership") PURCHASE_MEMBERSHIP(2),
    @SerializedName("renewMembership") RENEW_MEMBERSHIP(3),
    @SerializedName("transitionMembership") TRANSITION_MEMBERSHIP(4),
    @SerializedName("editPayment") EDIT_PAYMENT(5),
    @SerializedName("resumeMembership") RESUME_MEMBERSHIP(6),
    @SerializedName("resumeMembershipWithPurchase") RESUME_MEMBERSHIP_WITH_PURCHASE(7),

    ;

    companion object {

        /**
         * Maps codes 1 to 7 to their constants and any other value, such as 0, -1 or 99, to
         * UNKNOWN, so it never throws; fromValue(4) gives TRANSITION_MEMBERSHIP, and
         * fromValue(c.value) returns c for every constant.
         */
        @JvmStatic
        fun fromValue(value: Int): MembershipCheckoutActionUnionType = when (value) {
            1 -> MembershipCheckoutActionUnionType.UNKNOWN
            2 -> MembershipCheckoutActionUnionType.PURCHASE_MEMBERSHIP
            3 -> MembershipCheckoutActionUnionType.RENEW_MEMBERSHIP
            4 -> MembershipCheckoutActionUnionType.TRANSITION_MEMBERSHIP
            5 -> MembershipCheckoutActionUnionType.EDIT_PAYMENT
            6 -> MembershipCheckoutActionUnionType.RESUME_MEMBERSHIP
            7 -> MembershipCheckoutActionUnionType.RESUME_MEMBERSHIP_WITH_PURCHASE
            else -> MembershipCheckoutActionUnionType.UNKNOWN
        }
    }
}
