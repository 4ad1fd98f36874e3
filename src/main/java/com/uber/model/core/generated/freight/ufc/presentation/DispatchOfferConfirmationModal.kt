/*
 * Pairs one confirmation modal with the job UUIDs it applies to; both fields are required. Builder
 * accepts any List<UUID>, and build() copies it into an ImmutableList, so later changes to the
 * caller's list do not reach the built object. A missing modal or list makes build() throw
 * NullPointerException, with the modal checked first.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchOfferConfirmationModal_GsonTypeAdapter::class)
data class DispatchOfferConfirmationModal(
    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal,
    @get:JvmName("jobUUIDs")
    val jobUUIDs: ImmutableList<UUID>
) {

    open class Builder internal constructor(
        private var confirmationModal: ConfirmationModal? = null,
        private var jobUUIDs: List<UUID>? = null
    ) {

        open fun confirmationModal(confirmationModal: ConfirmationModal) = apply {
            this.confirmationModal = confirmationModal
        }

        open fun jobUUIDs(jobUUIDs: List<UUID>) = apply {
            this.jobUUIDs = jobUUIDs
        }

        /**
         * ImmutableList.copyOf rejects null elements with NullPointerException. A list that
         * contains a null therefore fails here even when the list itself is set.
         */
        open fun build(): DispatchOfferConfirmationModal {
            return DispatchOfferConfirmationModal(
                confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
                jobUUIDs = jobUUIDs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobUUIDs is null!")
            )
        }
    }

    /**
     * Calling build() on the returned builder without changes gives an object equal to this one
     * under data-class equals.
     */
    fun toBuilder(): Builder {
        return Builder(
            confirmationModal = confirmationModal,
            jobUUIDs = jobUUIDs
        )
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

        /**
         * Creates an instance filled with random values.
         */
        @JvmStatic
        fun stub(): DispatchOfferConfirmationModal {
            return DispatchOfferConfirmationModal(
                confirmationModal = ConfirmationModal.stub(),
                jobUUIDs = RandomUtil.randomListOf { RandomUtil.randomUuidTypedef { UUID.wrap(it) } }.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
