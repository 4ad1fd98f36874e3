/*
 * Holds one optional payment profile reference as an immutable action element, serialized through
 * the Gson adapter named in its annotation. Changes go through Builder: toBuilder copies the
 * current value, the setter changes only the builder, and build returns a new instance.
 */
package com.uber.model.core.generated.edge.models.paymentselectionaction

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.paymentoption.PaymentProfileRef
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentSwitcherSetDefaultPaymentProfile_GsonTypeAdapter::class)
data class PaymentSwitcherSetDefaultPaymentProfile(
    @get:JvmName("paymentProfile") val paymentProfile: PaymentProfileRef? = null
) : BaseActionElement {
    fun toBuilder() = Builder(paymentProfile)

    open class Builder(
        private var paymentProfile: PaymentProfileRef? = null
    ) {
        open fun paymentProfile(paymentProfile: PaymentProfileRef?): Builder = apply { this.paymentProfile = paymentProfile }
        open fun build(): PaymentSwitcherSetDefaultPaymentProfile = PaymentSwitcherSetDefaultPaymentProfile(
            paymentProfile = paymentProfile
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), which starts with a null profile, this starts from the stub's value,
         * so a field left unset keeps whatever stub() produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PaymentSwitcherSetDefaultPaymentProfile(
            paymentProfile = RandomUtil.nullableOf { PaymentProfileRef.stub() }
        )
    }
}
