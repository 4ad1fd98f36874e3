/*
 * Wraps an optional confirmation modal as the response to agreeing to an agreement. Because it has
 * no required fields, its Builder's build() never throws, and builder().build() yields an instance
 * with a null modal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgreeToAgreementRes_GsonTypeAdapter::class)
data class AgreeToAgreementRes(

    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            confirmationModal = confirmationModal
        )
    }

    class Builder(
        private var confirmationModal: ConfirmationModal? = null
    ) {
        fun confirmationModal(confirmationModal: ConfirmationModal?) = apply {
            this.confirmationModal = confirmationModal
        }
        fun build() = AgreeToAgreementRes(
            confirmationModal = confirmationModal
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Fills confirmationModal by passing ConfirmationModal's stub factory to
         * RandomUtil.nullableOf, so its random contents come from that class.
         */
        @JvmStatic
        fun stub() = AgreeToAgreementRes(
            confirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub)
        )
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
