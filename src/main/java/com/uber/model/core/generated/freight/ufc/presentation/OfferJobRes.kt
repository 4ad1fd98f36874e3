/*
 * Holds a response with a required ConfirmationModal and an optional JobBookedPostAction, built
 * directly or through Builder. Builder keeps both as private nullable fields that chained setters
 * assign. build() throws NullPointerException when confirmationModal was never set, and leaves
 * jobBookedPostAction null if it was not set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferJobRes_GsonTypeAdapter::class)
data class OfferJobRes(
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
    @get:JvmName("jobBookedPostAction") val jobBookedPostAction: JobBookedPostAction? = null
) {
    fun toBuilder(): Builder = Builder(
        confirmationModal = confirmationModal,
        jobBookedPostAction = jobBookedPostAction
    )

    /**
     * The constructor parameters let toBuilder() pre-fill the state, while builder() starts with
     * both fields null.
     */
    open class Builder(
        private var confirmationModal: ConfirmationModal? = null,
        private var jobBookedPostAction: JobBookedPostAction? = null
    ) {
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder {
            this.confirmationModal = confirmationModal
            return this
        }

        open fun jobBookedPostAction(jobBookedPostAction: JobBookedPostAction?): Builder {
            this.jobBookedPostAction = jobBookedPostAction
            return this
        }

        open fun build(): OfferJobRes = OfferJobRes(
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
            jobBookedPostAction = jobBookedPostAction
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferJobRes = OfferJobRes(
            confirmationModal = ConfirmationModal.stub(),
            jobBookedPostAction = RandomUtil.nullableOf(JobBookedPostAction.Companion::stub)
        )
    }
}
