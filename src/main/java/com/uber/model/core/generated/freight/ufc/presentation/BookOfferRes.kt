/*
 * Carries the reply to booking an offer: a confirmation modal and an isNUXModal flag, which must
 * be present, plus an offer type and a post-booking action, which may be null. Gson reads and
 * writes it through the type adapter named in the annotation. Builder holds every field as
 * nullable until build checks the required ones. toBuilder copies an instance back into a Builder,
 * and stub fills every field with random or stubbed values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BookOfferRes_GsonTypeAdapter::class)
data class BookOfferRes(
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
    val isNUXModal: Boolean,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("postBookingAction") val postBookingAction: JobBookedPostAction? = null
) {

    /**
     * Builder for [BookOfferRes].
     */
    class Builder(
        private var confirmationModal: ConfirmationModal? = null,
        private var isNUXModal: Boolean? = null,
        private var offerType: OfferType? = null,
        private var postBookingAction: JobBookedPostAction? = null
    ) {

        fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
        fun isNUXModal(isNUXModal: Boolean) = apply { this.isNUXModal = isNUXModal }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun postBookingAction(postBookingAction: JobBookedPostAction?) = apply { this.postBookingAction = postBookingAction }
        /**
         * build throws NullPointerException if confirmationModal or isNUXModal was never set,
         * because the constructor takes them as non-null; offerType and postBookingAction pass
         * through and may stay null.
         */
        fun build(): BookOfferRes {
            return BookOfferRes(
                confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
                isNUXModal = isNUXModal ?: throw NullPointerException("isNUXModal is null!"),
                offerType = offerType,
                postBookingAction = postBookingAction
            )
        }
    }

    /**
     * Every field goes into the new Builder, so calling build on it straight away gives an
     * instance equal to this one.
     */
    fun toBuilder(): Builder {
        return Builder(
            confirmationModal = confirmationModal,
            isNUXModal = isNUXModal,
            offerType = offerType,
            postBookingAction = postBookingAction
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starting from a stub means both required fields already hold values, so build
            // succeeds even if no setter is called.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BookOfferRes {
            // The modal is a nested stub and the flag is a random Boolean; the optional fields
            // come from RandomUtil's nullable helpers.
            return BookOfferRes(
                confirmationModal = ConfirmationModal.stub(),
                isNUXModal = RandomUtil.randomBoolean(),
                offerType = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(OfferType::class.java),
                postBookingAction = com.uber.model.core.internal.RandomUtil.nullableOf { JobBookedPostAction.stub() }
            )
        }
    }
}
