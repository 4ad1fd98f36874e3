/*
 * Carries one optional payment policy ID for a payout speed option change; the Builder copies it
 * unchanged in both directions and accepts null at each step.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutSpeedOptionChangeAction_GsonTypeAdapter::class)
data class PayoutSpeedOptionChangeAction(
    @get:JvmName("paymentPolicyID") val paymentPolicyID: String? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            paymentPolicyID
        )
    }

    class Builder(
        private var paymentPolicyID: String? = null
    ) {
        fun paymentPolicyID(paymentPolicyID: String?) = apply { this.paymentPolicyID = paymentPolicyID }
        /**
         * build cannot fail, since its only field is optional.
         */
        fun build(): PayoutSpeedOptionChangeAction {
            val paymentPolicyID = paymentPolicyID
            return PayoutSpeedOptionChangeAction(
                paymentPolicyID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = PayoutSpeedOptionChangeAction.stub().toBuilder()

        @JvmStatic
        fun stub(): PayoutSpeedOptionChangeAction = PayoutSpeedOptionChangeAction(
            paymentPolicyID = RandomUtil.nullableRandomString()
        )
    }
}
