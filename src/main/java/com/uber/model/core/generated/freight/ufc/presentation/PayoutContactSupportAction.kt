/*
 * Wraps an optional payment confirmation modal for a contact-support payout action, with a Builder
 * for copying and editing it. No field is required, so build never throws, and builder().build()
 * yields an action whose modal is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutContactSupportAction_GsonTypeAdapter::class)
data class PayoutContactSupportAction(
    @get:JvmName("confirmationModal")
    val confirmationModal: PaymentConfirmationModal? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            confirmationModal
        )
    }

    class Builder(
        private var confirmationModal: PaymentConfirmationModal? = null
    ) {

        /**
         * Accepts null, which clears any modal copied in by toBuilder.
         */
        fun confirmationModal(confirmationModal: PaymentConfirmationModal?): Builder {
            this.confirmationModal = confirmationModal
            return this
        }

        fun build(): PayoutContactSupportAction {
            return PayoutContactSupportAction(
                confirmationModal = confirmationModal
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PayoutContactSupportAction {
            // RandomUtil.nullableOf decides whether the stubbed modal is set, so code fed by stub
            // or builderWithDefaults must handle a null confirmationModal.
            return PayoutContactSupportAction(
                confirmationModal = RandomUtil.nullableOf { PaymentConfirmationModal.stub() }
            )
        }
    }
}
