/*
 * Holds the response to dispatching an offer: a required confirmation modal plus an optional offer
 * type and post-booking action, serialized through the named Gson adapter. It is made by the
 * constructor, by a Builder, or by stub() with random content, and builderWithDefaults() starts a
 * Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchOfferRes_GsonTypeAdapter::class)
data class DispatchOfferRes(
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("jobBookedPostAction") val jobBookedPostAction: JobBookedPostAction? = null
) {

    fun toBuilder(): Builder = Builder(
            confirmationModal = confirmationModal,
            offerType = offerType,
            jobBookedPostAction = jobBookedPostAction
    )

    /**
     * confirmationModal is nullable here only so that builder() can start empty; build() throws
     * NullPointerException if it was never set, while offerType and jobBookedPostAction pass
     * through as given, null included.
     */
    class Builder(
        private var confirmationModal: ConfirmationModal? = null,
        private var offerType: OfferType? = null,
        private var jobBookedPostAction: JobBookedPostAction? = null
    ) {
        fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun jobBookedPostAction(jobBookedPostAction: JobBookedPostAction?) = apply { this.jobBookedPostAction = jobBookedPostAction }
        fun build() = DispatchOfferRes(
                confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
                offerType = offerType,
                jobBookedPostAction = jobBookedPostAction
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = DispatchOfferRes.stub().toBuilder()

        /**
         * confirmationModal is always filled from its own stub, while offerType is a random member
         * of OfferType or null and jobBookedPostAction is a stub or null.
         */
        @JvmStatic
        fun stub() = DispatchOfferRes(
            confirmationModal = ConfirmationModal.stub(),
            offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
            jobBookedPostAction = RandomUtil.nullableOf(){ JobBookedPostAction.stub() }
        )
    }
}
