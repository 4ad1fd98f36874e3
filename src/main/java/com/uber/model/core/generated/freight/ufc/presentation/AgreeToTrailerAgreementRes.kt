/*
 * Wraps the ConfirmationModal returned after agreeing to a trailer agreement. toBuilder and build
 * move the value between this immutable object and its Builder. stub fills the field with
 * ConfirmationModal.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AgreeToTrailerAgreementRes_GsonTypeAdapter::class)
data class AgreeToTrailerAgreementRes(
    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal
) {

    fun toBuilder() = Builder(confirmationModal)

    class Builder(
        private var confirmationModal: ConfirmationModal? = null
    ) {
        fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
        // The modal has no default, so a Builder from builder() throws NullPointerException here
        // unless confirmationModal was set first.
        fun build(): AgreeToTrailerAgreementRes = AgreeToTrailerAgreementRes(
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = AgreeToTrailerAgreementRes(
            confirmationModal = ConfirmationModal.stub()
        )
    }
}
