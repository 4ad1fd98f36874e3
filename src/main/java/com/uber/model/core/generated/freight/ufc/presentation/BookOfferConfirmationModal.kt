/*
 * Holds a ConfirmationModal together with a list of job UUIDs. Both fields are required and
 * read-only, and the class supports value equality, destructuring and copy. Instances come from
 * the constructor, from copy, or from the nested Builder. The Builder's build() throws
 * NullPointerException for a missing field and turns the job list into an ImmutableList through
 * copyOf. toBuilder() and builderWithDefaults() let a caller start from an existing or stub value,
 * change fields and build again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(BookOfferConfirmationModal_GsonTypeAdapter::class)
open class BookOfferConfirmationModal(
    private val confirmationModal: ConfirmationModal,
    private val jobUUIDs: ImmutableList<UUID>
) {
    open fun confirmationModal(): ConfirmationModal = confirmationModal

    open fun jobUUIDs(): ImmutableList<UUID> = jobUUIDs

    /**
     * Passes the current values into a fresh Builder, so setters called on it never change this
     * instance.
     */
    open fun toBuilder(): Builder = Builder(confirmationModal(), jobUUIDs())

    operator fun component1(): ConfirmationModal = confirmationModal()

    operator fun component2(): ImmutableList<UUID> = jobUUIDs()

    /**
     * Each parameter defaults to the current value. Unlike Builder.build, copy does not call
     * copyOf and keeps the given ImmutableList as it is.
     */
    fun copy(
        confirmationModal: ConfirmationModal = this.confirmationModal(),
        jobUUIDs: ImmutableList<UUID> = this.jobUUIDs()
    ): BookOfferConfirmationModal = BookOfferConfirmationModal(confirmationModal, jobUUIDs)

    /**
     * ImmutableList equality compares elements in order, so the same UUIDs in a different order
     * give unequal objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookOfferConfirmationModal) {
            return false
        }
        if (confirmationModal() != other.confirmationModal()) {
            return false
        }
        if (jobUUIDs() != other.jobUUIDs()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = confirmationModal().hashCode()
        // Combines the hashes as 31 * modalHash + listHash over the same two fields equals uses;
        // Int overflow simply wraps.
        return result * 31 + jobUUIDs().hashCode()
    }

    override fun toString(): String =
        "BookOfferConfirmationModal(confirmationModal=${confirmationModal()}, jobUUIDs=${jobUUIDs()})"

    /**
     * The fields are nullable so a partly filled builder can exist; missing values are only
     * rejected in build().
     */
    open class Builder(private var confirmationModal: ConfirmationModal? = null, private var jobUUIDs: List<UUID>? = null) {
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }

        open fun jobUUIDs(jobUUIDs: List<UUID>): Builder = apply { this.jobUUIDs = jobUUIDs }

        open fun build(): BookOfferConfirmationModal {
            val confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            // copyOf takes a snapshot, so later changes to the caller's list do not reach the
            // built object; Guava's copyOf also throws NullPointerException on a null element.
            val jobUUIDs = jobUUIDs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobUUIDs is null!")
            return BookOfferConfirmationModal(confirmationModal, jobUUIDs)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BookOfferConfirmationModal = BookOfferConfirmationModal(
                confirmationModal = ConfirmationModal.stub(),
                jobUUIDs = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomUuidTypedef(UUID.Companion::wrap) }))
    }
}
