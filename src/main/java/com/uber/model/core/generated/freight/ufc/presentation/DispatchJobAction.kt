/*
 * Carries a job action payload: a required job UUID and content hash, plus an optional list of
 * confirmation modals and an optional isCarrierELDIntegrated flag. Instances come from the
 * constructor, from Builder.build(), or from stub(). toBuilder() feeds every field back into a
 * Builder, so a copy can be changed one field at a time. Builder holds each field as nullable and
 * checks the required ones only in build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchJobAction_GsonTypeAdapter::class)
data class DispatchJobAction(
    @get:JvmName("jobUUID")
    val jobUUID: UUID,
    @get:JvmName("jobContentHash")
    val jobContentHash: String,
    @get:JvmName("confirmationModals")
    val confirmationModals: ImmutableList<ConfirmationModal>? = null,
    val isCarrierELDIntegrated: Boolean? = null
) {

    /**
     * confirmationModals is kept as a plain List so callers can pass any list; the immutable copy
     * is made only in build().
     */
    open class Builder internal constructor(
        private var jobUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var confirmationModals: List<ConfirmationModal>? = null,
        private var isCarrierELDIntegrated: Boolean? = null
    ) {

        open fun jobUUID(jobUUID: UUID) = apply {
            this.jobUUID = jobUUID
        }

        open fun jobContentHash(jobContentHash: String) = apply {
            this.jobContentHash = jobContentHash
        }

        /**
         * Passing null clears the list, and build() then leaves confirmationModals null rather
         * than empty.
         */
        open fun confirmationModals(confirmationModals: List<ConfirmationModal>?) = apply {
            this.confirmationModals = confirmationModals
        }

        open fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply {
            this.isCarrierELDIntegrated = isCarrierELDIntegrated
        }

        /**
         * Checks jobUUID before jobContentHash and throws NullPointerException naming the first
         * one missing. Unset optional fields pass through as null: a builder with only jobUUID and
         * jobContentHash set yields confirmationModals = null and isCarrierELDIntegrated = null.
         */
        open fun build(): DispatchJobAction {
            return DispatchJobAction(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
                confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) },
                isCarrierELDIntegrated = isCarrierELDIntegrated
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID,
            jobContentHash = jobContentHash,
            confirmationModals = confirmationModals,
            isCarrierELDIntegrated = isCarrierELDIntegrated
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
        fun stub(): DispatchJobAction {
            // The list and the flag use RandomUtil's nullable helpers, and ?.let copes with a null
            // list, so stubs can differ in which optional fields are present.
            return DispatchJobAction(
                jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                jobContentHash = RandomUtil.randomString(),
                confirmationModals = RandomUtil.nullableRandomListOf { ConfirmationModal.stub() }?.let { ImmutableList.copyOf(it) },
                isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
