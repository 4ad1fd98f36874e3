/*
 * Holds the data for a book-job action: a required job UUID and content hash string, plus an
 * optional list of confirmation modals and an optional nullable flag, serialized through the Gson
 * adapter named in its annotation. Instances come from the constructor, copy() or the Builder, and
 * toBuilder() feeds the current values back into a Builder. equals, hashCode, toString and the
 * component functions all read through the open accessors, so a subclass that overrides an
 * accessor changes them too.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(BookJobActionV2_GsonTypeAdapter::class)
open class BookJobActionV2(
        private val jobUUID: UUID,
        private val jobContentHash: String,
        private val confirmationModals: ImmutableList<ConfirmationModal>? = null,
        private val isCarrierELDIntegrated: Boolean? = null,
) {
    open fun jobUUID(): UUID = jobUUID

    open fun jobContentHash(): String = jobContentHash

    open fun confirmationModals(): ImmutableList<ConfirmationModal>? = confirmationModals

    open fun isCarrierELDIntegrated(): Boolean? = isCarrierELDIntegrated

     /**
      * The ImmutableList is handed to the Builder as a plain List, and build() wraps it again with
      * ImmutableList.copyOf.
      */
     open fun toBuilder(): Builder = Builder(
            jobUUID(),
            jobContentHash(),
            confirmationModals(),
            isCarrierELDIntegrated(),
    )

    /**
     * These operators allow destructuring in field order, e.g. val (uuid, hash, modals, eld) =
     * action.
     */
    operator fun component1(): UUID = jobUUID()

    operator fun component2(): String = jobContentHash()

    operator fun component3(): ImmutableList<ConfirmationModal>? = confirmationModals()

    operator fun component4(): Boolean? = isCarrierELDIntegrated()

    /**
     * Calls the constructor directly and always returns a BookJobActionV2, even when called on a
     * subclass instance.
     */
    fun copy(
            jobUUID: UUID = this.jobUUID(),
            jobContentHash: String = this.jobContentHash(),
            confirmationModals: ImmutableList<ConfirmationModal>? = this.confirmationModals(),
            isCarrierELDIntegrated: Boolean? = this.isCarrierELDIntegrated(),
    ): BookJobActionV2 = BookJobActionV2(jobUUID, jobContentHash, confirmationModals, isCarrierELDIntegrated)

    /**
     * The `is` check accepts subclasses, and the list comparison follows List equality, so the
     * same modals in the same order compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookJobActionV2) return false
        return jobUUID() == other.jobUUID() &&
                jobContentHash() == other.jobContentHash() &&
                confirmationModals() == other.confirmationModals() &&
                isCarrierELDIntegrated() == other.isCarrierELDIntegrated()
    }

    /**
     * A null list or flag adds 0, so e.g. a null flag adds 0 while true adds Boolean.hashCode() of
     * 1231; a null list and an empty list (List hash 1) therefore hash differently.
     */
    override fun hashCode(): Int =
            ((jobUUID().hashCode() * 31 + jobContentHash().hashCode()) * 31 +
                    (confirmationModals()?.hashCode() ?: 0)) * 31 +
                    (isCarrierELDIntegrated()?.hashCode() ?: 0)

    override fun toString(): String =
            "BookJobActionV2(jobUUID=${jobUUID()}, jobContentHash=${jobContentHash()}, confirmationModals=${confirmationModals()}, isCarrierELDIntegrated=${isCarrierELDIntegrated()})"

     /**
      * Every field is nullable so a Builder can sit half-filled; the required fields are checked
      * only in build().
      */
     open class Builder(
            private var jobUUID: UUID? = null,
            private var jobContentHash: String? = null,
            private var confirmationModals: List<ConfirmationModal>? = null,
            private var isCarrierELDIntegrated: Boolean? = null,
    ) {
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun jobContentHash(jobContentHash: String): Builder = apply { this.jobContentHash = jobContentHash }
        open fun confirmationModals(confirmationModals: List<ConfirmationModal>?): Builder = apply { this.confirmationModals = confirmationModals }
        open fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?): Builder = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }
        /**
         * Throws NullPointerException when jobUUID or jobContentHash was never set; the modal list
         * is copied, so later changes to the caller's list do not reach the built object, and a
         * null element in it makes copyOf throw.
         */
        open fun build(): BookJobActionV2 = BookJobActionV2(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
                confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) },
                isCarrierELDIntegrated = isCarrierELDIntegrated,
        )
    }

    companion object {
        @JvmStatic
         fun builder() = Builder()

        @JvmStatic
        fun stub(): BookJobActionV2 = BookJobActionV2(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                jobContentHash = RandomUtil.randomString(),
                confirmationModals = RandomUtil.nullableRandomListOf(ConfirmationModal.Companion::stub)?.let { ImmutableList.copyOf(it) },
                isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
        )

        @JvmStatic
         fun builderWithDefaults(): Builder = BookJobActionV2.stub().toBuilder()
    }
}
