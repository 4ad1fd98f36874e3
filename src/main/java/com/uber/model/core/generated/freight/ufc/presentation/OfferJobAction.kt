/*
 * Holds one offer-job action as an immutable, Gson-serialized value: three required fields
 * (jobUUID, offerJobButtonText, jobContentHash) and eight optional ones that default to null. The
 * Builder holds every field as nullable and checks the required ones only in build(). toBuilder()
 * and build() round-trip an instance. stub() fills every field with RandomUtil values, and
 * builderWithDefaults() turns such a stub into an already-complete Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferJobAction_GsonTypeAdapter::class)
data class OfferJobAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("offerJobButtonText") val offerJobButtonText: String,
    @get:JvmName("jobContentHash") val jobContentHash: String,
    @get:JvmName("offerBidAction") val offerBidAction: OfferBidAction? = null,
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal? = null,
    @get:JvmName("isCarrierELDIntegrated") val isCarrierELDIntegrated: Boolean? = null,
    @get:JvmName("confirmationModals") val confirmationModals: ImmutableList<ConfirmationModal>? = null,
    @get:JvmName("urgencyLevelIndicator") val urgencyLevelIndicator: TextIconCard? = null,
    @get:JvmName("actionDisabled") val actionDisabled: Boolean? = null,
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("stepFlow") val stepFlow: StepFlow? = null
) {
    /**
     * Passes every value by position in the same order as the Builder constructor's parameters, so
     * reordering either list silently swaps fields of the same type. The ImmutableList is handed
     * over as a plain List.
     */
    fun toBuilder(): Builder = Builder(
        jobUUID,
        offerJobButtonText,
        jobContentHash,
        offerBidAction,
        confirmationModal,
        isCarrierELDIntegrated,
        confirmationModals,
        urgencyLevelIndicator,
        actionDisabled,
        product,
        stepFlow)

    /**
     * Every field is nullable here so that values can be set in any order. Missing required values
     * are reported only when build() runs.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var offerJobButtonText: String? = null,
        private var jobContentHash: String? = null,
        private var offerBidAction: OfferBidAction? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var confirmationModals: List<ConfirmationModal>? = null,
        private var urgencyLevelIndicator: TextIconCard? = null,
        private var actionDisabled: Boolean? = null,
        private var product: Product? = null,
        private var stepFlow: StepFlow? = null
    ) {

        // Each setter returns this Builder through apply, so calls chain. The three required
        // setters take non-null arguments.
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun offerJobButtonText(offerJobButtonText: String) = apply { this.offerJobButtonText = offerJobButtonText }
        fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }
        // Optional setters accept null, which clears a value previously set or copied in by
        // toBuilder().
        fun offerBidAction(offerBidAction: OfferBidAction?) = apply { this.offerBidAction = offerBidAction }
        fun confirmationModal(confirmationModal: ConfirmationModal?) = apply { this.confirmationModal = confirmationModal }
        fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }
        fun confirmationModals(confirmationModals: List<ConfirmationModal>?) = apply { this.confirmationModals = confirmationModals }
        fun urgencyLevelIndicator(urgencyLevelIndicator: TextIconCard?) = apply { this.urgencyLevelIndicator = urgencyLevelIndicator }
        fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }
        fun product(product: Product?) = apply { this.product = product }
        fun stepFlow(stepFlow: StepFlow?) = apply { this.stepFlow = stepFlow }
        // Required fields are checked in declaration order and the first missing one throws. For
        // example, builder().jobUUID(id).build() fails with "offerJobButtonText is null!". The
        // list is copied into an ImmutableList, so later changes to the caller's list do not reach
        // the built object, and Guava's copyOf throws on null elements.
        fun build(): OfferJobAction {
            return OfferJobAction(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                offerJobButtonText = offerJobButtonText ?: throw NullPointerException("offerJobButtonText is null!"),
                jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
                offerBidAction = offerBidAction,
                confirmationModal = confirmationModal,
                isCarrierELDIntegrated = isCarrierELDIntegrated,
                confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it)  },
                urgencyLevelIndicator = urgencyLevelIndicator,
                actionDisabled = actionDisabled,
                product = product,
                stepFlow = stepFlow)
        }
    }

    companion object {
        /**
         * Builder for constructing OfferJobAction instances.
         *
         * @return A new [Builder] instance
         */
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from a random stub, so all required fields are already filled and build()
         * succeeds immediately. The values differ on each call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        /**
         * Every value comes from RandomUtil. The optional fields, including the nested
         * OfferBidAction, ConfirmationModal, TextIconCard, Product and StepFlow stubs, go through
         * its nullable helpers.
         */
        @JvmStatic
        fun stub() = OfferJobAction(
            jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            offerJobButtonText = RandomUtil.randomString(),
            jobContentHash = RandomUtil.randomString(),
            offerBidAction = RandomUtil.nullableOf { OfferBidAction.stub() },
            confirmationModal = RandomUtil.nullableOf { ConfirmationModal.stub() },
            isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
            confirmationModals = RandomUtil.nullableRandomListOf { ConfirmationModal.stub() }?.let { ImmutableList.copyOf(it) },
            urgencyLevelIndicator = RandomUtil.nullableOf { TextIconCard.stub() },
            actionDisabled = RandomUtil.nullableRandomBoolean(),
            product = RandomUtil.nullableOf { Product.stub() },
            stepFlow = RandomUtil.nullableOf { StepFlow.stub() })
    }
}
