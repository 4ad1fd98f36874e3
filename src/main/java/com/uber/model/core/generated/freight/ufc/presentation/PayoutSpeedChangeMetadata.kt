/*
 * Holds one optional payout speed ID; toBuilder copies it into a Builder, build copies it back
 * unchanged, and null is accepted at every step.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutSpeedChangeMetadata_GsonTypeAdapter::class)
data class PayoutSpeedChangeMetadata(
    @get:JvmName("payoutSpeedID") val payoutSpeedID: String? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            payoutSpeedID
        )
    }

    class Builder(
        private var payoutSpeedID: String? = null
    ) {
        fun payoutSpeedID(payoutSpeedID: String?) = apply { this.payoutSpeedID = payoutSpeedID }
        fun build(): PayoutSpeedChangeMetadata {
            val payoutSpeedID = payoutSpeedID
            return PayoutSpeedChangeMetadata(
                payoutSpeedID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = PayoutSpeedChangeMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): PayoutSpeedChangeMetadata = PayoutSpeedChangeMetadata(
            payoutSpeedID = RandomUtil.nullableRandomString()
        )
    }
}
