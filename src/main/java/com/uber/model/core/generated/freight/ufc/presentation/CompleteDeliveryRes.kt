/*
 * Holds the response to completing a delivery: a required confirmation modal and an optional modal
 * for submitting documents, serialized through the Gson adapter named on the class. Its Builder
 * collects both fields in any order and checks them only in build(). toBuilder() copies values
 * back into a Builder, and stub() supplies random ones.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompleteDeliveryRes_GsonTypeAdapter::class)
data class CompleteDeliveryRes(

    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal,

    @get:JvmName("submitDocsConfirmationModal")
    val submitDocsConfirmationModal: ConfirmationModal? = null

) {


    class Builder(

        private var confirmationModal: ConfirmationModal? = null,
        private var submitDocsConfirmationModal: ConfirmationModal? = null

    ) {

        fun confirmationModal(confirmationModal: ConfirmationModal) =
            apply { this.confirmationModal = confirmationModal }

        fun submitDocsConfirmationModal(submitDocsConfirmationModal: ConfirmationModal?) =
            apply { this.submitDocsConfirmationModal = submitDocsConfirmationModal }

        fun build(): CompleteDeliveryRes {
            // A Builder from builder() holds a null confirmationModal until confirmationModal() is
            // called, so build() throws NullPointerException here, while
            // submitDocsConfirmationModal may stay null.
            val confirmationModal = confirmationModal
                    ?: throw NullPointerException("confirmationModal is null!")

            return CompleteDeliveryRes(
                    confirmationModal,
                    submitDocsConfirmationModal
            )
        }

    }

    fun toBuilder() = Builder(
            confirmationModal,
            submitDocsConfirmationModal
    )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // Starts from stub(), so confirmationModal is already set and build() succeeds with no
        // further calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CompleteDeliveryRes = CompleteDeliveryRes(
                ConfirmationModal.stub(),
                RandomUtil.nullableOf(ConfirmationModal.Companion::stub)
        )

    }

}
