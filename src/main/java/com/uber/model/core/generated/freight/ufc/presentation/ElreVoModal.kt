/*
 * Immutable value pairing a confirmation modal with its modal type, and both fields are required.
 * Instances come from the constructor, from stub(), or from a Builder that toBuilder() or
 * builderWithDefaults() fills with existing values. The Builder holds nullable copies until
 * build(), which throws NullPointerException if either field was never set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ElreVoModal_GsonTypeAdapter::class)
data class ElreVoModal(
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
    @get:JvmName("confirmationModalType") val confirmationModalType: ConfirmationModalType
) {

    fun toBuilder(): Builder = Builder(confirmationModal, confirmationModalType)

    open class Builder(
        private var confirmationModal: ConfirmationModal? = null,
        private var confirmationModalType: ConfirmationModalType? = null
    ) {

        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }

        open fun confirmationModalType(confirmationModalType: ConfirmationModalType): Builder = apply { this.confirmationModalType = confirmationModalType }

        // Fields are checked in declaration order, so a Builder from builder() with nothing set
        // reports confirmationModal first; both setters must be called before build().
        open fun build(): ElreVoModal = ElreVoModal(
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
            confirmationModalType = confirmationModalType ?: throw NullPointerException("confirmationModalType is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ElreVoModal = ElreVoModal(
            ConfirmationModal.stub(),
            ConfirmationModalType.stub()
        )
    }

}
