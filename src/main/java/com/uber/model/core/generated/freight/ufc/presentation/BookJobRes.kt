/*
 * Holds a book-job response made of a confirmation modal and a post-booking action, both required
 * and serialized through the Gson adapter named in its annotation. The Builder, toBuilder() and
 * copy() all pass through the non-null constructor. Value methods read through the open accessors.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BookJobRes_GsonTypeAdapter::class)
open class BookJobRes(
        private val confirmationModal: ConfirmationModal,
        private val jobBookedPostAction: JobBookedPostAction,
) {
    open fun confirmationModal(): ConfirmationModal = confirmationModal

    open fun jobBookedPostAction(): JobBookedPostAction = jobBookedPostAction

     open fun toBuilder(): Builder = Builder(
            confirmationModal(),
            jobBookedPostAction(),
    )

    operator fun component1(): ConfirmationModal = confirmationModal()

    operator fun component2(): JobBookedPostAction = jobBookedPostAction()

    /**
     * Both parameters are non-null, so a copy can never drop either field.
     */
    fun copy(
            confirmationModal: ConfirmationModal = this.confirmationModal(),
            jobBookedPostAction: JobBookedPostAction = this.jobBookedPostAction(),
    ): BookJobRes = BookJobRes(confirmationModal, jobBookedPostAction)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookJobRes) return false
        return confirmationModal() == other.confirmationModal() &&
                jobBookedPostAction() == other.jobBookedPostAction()
    }

    /**
     * Neither field can be null here, so no null guard is needed; the result is
     * confirmationModalHash * 31 + postActionHash.
     */
    override fun hashCode(): Int = confirmationModal().hashCode() * 31 + jobBookedPostAction().hashCode()

    override fun toString(): String =
            "BookJobRes(confirmationModal=${confirmationModal()}, jobBookedPostAction=${jobBookedPostAction()})"

     /**
      * Fields are nullable only so the Builder can start empty.
      */
     open class Builder(
            private var confirmationModal: ConfirmationModal? = null,
            private var jobBookedPostAction: JobBookedPostAction? = null,
    ) {
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }
        open fun jobBookedPostAction(jobBookedPostAction: JobBookedPostAction): Builder = apply { this.jobBookedPostAction = jobBookedPostAction }
        /**
         * Throws NullPointerException naming the first unset field, checking confirmationModal
         * before jobBookedPostAction.
         */
        open fun build(): BookJobRes = BookJobRes(
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
            jobBookedPostAction = jobBookedPostAction ?: throw NullPointerException("jobBookedPostAction is null!"),
        )
    }

    companion object {
        @JvmStatic
         fun builder() = Builder()

        @JvmStatic
        fun stub(): BookJobRes = BookJobRes(ConfirmationModal.stub(), JobBookedPostAction.stub())

        @JvmStatic
         fun builderWithDefaults(): Builder = BookJobRes.stub().toBuilder()
    }
}
