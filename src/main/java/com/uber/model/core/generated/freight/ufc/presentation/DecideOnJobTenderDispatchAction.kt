/*
 * Holds a decision on a job tender: a required action, job UUID and content hash, plus four
 * optional fields. toBuilder copies the values into a Builder, the setters change them, and
 * build() makes a new immutable instance after checking the three required fields. stub() builds a
 * random instance through the same Builder, and builderWithDefaults starts from such a stub, so
 * its required fields are already set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * JvmName on each getter gives Java callers accessors named like the properties, such as
 * tenderAction() rather than getTenderAction().
 */
@GsonSerializable(DecideOnJobTenderDispatchAction_GsonTypeAdapter::class)
data class DecideOnJobTenderDispatchAction(
    @get:JvmName("tenderAction")
    val tenderAction: DecideOnTenderDispatchAction,
    @get:JvmName("jobUUID")
    val jobUUID: UUID,
    @get:JvmName("jobContentHash")
    val jobContentHash: String,
    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal? = null,
    @get:JvmName("isCarrierELDIntegrated")
    val isCarrierELDIntegrated: Boolean? = null,
    @get:JvmName("product")
    val product: Product? = null,
    @get:JvmName("stepFlow")
    val stepFlow: StepFlow? = null
) {
    /**
     * Copies all seven current values, so calling build() on the unchanged Builder gives an
     * instance equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(tenderAction, jobUUID, jobContentHash, confirmationModal, isCarrierELDIntegrated, product, stepFlow)

    /**
     * Every field is nullable so a Builder can start empty; the non-null rule for the three
     * required fields is enforced only when build() runs.
     */
    class Builder(
        private var tenderAction: DecideOnTenderDispatchAction? = null,
        private var jobUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var product: Product? = null,
        private var stepFlow: StepFlow? = null
    ) {
        fun tenderAction(tenderAction: DecideOnTenderDispatchAction) = apply { this.tenderAction = tenderAction }
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }
        fun confirmationModal(confirmationModal: ConfirmationModal?) = apply { this.confirmationModal = confirmationModal }
        fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }
        fun product(product: Product?) = apply { this.product = product }
        fun stepFlow(stepFlow: StepFlow?) = apply { this.stepFlow = stepFlow }
        // Required fields are checked in declaration order, so with both tenderAction and jobUUID
        // unset the exception names tenderAction; optional fields pass through even when null.
        fun build(): DecideOnJobTenderDispatchAction = DecideOnJobTenderDispatchAction(
            tenderAction = tenderAction ?: throw NullPointerException("tenderAction is null!"),
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
            confirmationModal = confirmationModal,
            isCarrierELDIntegrated = isCarrierELDIntegrated,
            product = product,
            stepFlow = stepFlow
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Nested values come from each type's own stub(), and the result goes through build(), so
         * it passes the same required-field checks.
         */
        @JvmStatic
        fun stub() = Builder()
            .tenderAction(DecideOnTenderDispatchAction.stub())
            .jobUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
            .jobContentHash(RandomUtil.randomString())
            .confirmationModal(RandomUtil.nullableOf { ConfirmationModal.stub() })
            .isCarrierELDIntegrated(RandomUtil.nullableRandomBoolean())
            .product(RandomUtil.nullableOf { Product.stub() })
            .stepFlow(RandomUtil.nullableOf { StepFlow.stub() })
            .build()
    }
}
