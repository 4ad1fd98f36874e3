/*
 * Models a freight offer dispatch action with two required values, the offer UUID and the button
 * text, and nine optional ones, serialized through the Gson adapter named in its annotation.
 * Instances come from the data class constructor or from Builder, which holds every field as
 * nullable until build() checks the two required ones. toBuilder() goes the other way, copying an
 * instance back into a Builder for edits. stub() makes a random instance, and
 * builderWithDefaults() starts a Builder from it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DispatchOfferAction_GsonTypeAdapter::class)
data class DispatchOfferAction(

    /** UUID of the offer to be dispatched. */
    @get:JvmName("offerUUID")
    val offerUUID: UUID,

    /** Button title for the offer. */
    @get:JvmName("dispatchOfferButtonText")
    val dispatchOfferButtonText: String,

    /** Hash of the offer content. */
    @get:JvmName("offerContentHash")
    val offerContentHash: String? = null,

    /** Optional offer type field. */
    @get:JvmName("offerType")
    val offerType: OfferType? = null,

    /** Optional multiple products confirmation modals. */
    @get:JvmName("confirmationModals")
    val confirmationModals: ImmutableList<MultipleProductsConfirmationModal>? = null,

    /** Optional eligibility flag to determine if carrier is ELD integrated. */
    @get:JvmName("isCarrierELDIntegrated")
    val isCarrierELDIntegrated: Boolean? = null,

    /** Optional urgency level indicator field. */
    @get:JvmName("urgencyLevelIndicator")
    val urgencyLevelIndicator: TextIconCard? = null,

    /** Optional product details. */
    @get:JvmName("product")
    val product: Product? = null,

    /** Optional flag if to disable action. */
    @get:JvmName("actionDisabled")
    val actionDisabled: Boolean? = null,

    /** Optional offer bid action details. */
    @get:JvmName("offerBidAction")
    val offerBidAction: OfferBidAction? = null,

    /** Optional step flow details. */
    @get:JvmName("stepFlow")
    val stepFlow: StepFlow? = null
) {
    /**
     * Copies every property, so build() on the result with no changes gives an instance equal to
     * this one. The ImmutableList is handed over as a plain List and goes through
     * ImmutableList.copyOf again in build().
     */
    fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        dispatchOfferButtonText = dispatchOfferButtonText,
        offerContentHash = offerContentHash,
        offerType = offerType,
        confirmationModals = confirmationModals,
        isCarrierELDIntegrated = isCarrierELDIntegrated,
        urgencyLevelIndicator = urgencyLevelIndicator,
        product = product,
        actionDisabled = actionDisabled,
        offerBidAction = offerBidAction,
        stepFlow = stepFlow
    )

    /**
     * The required fields are nullable here as well, so a Builder can exist before they are set.
     * confirmationModals is typed as List, so callers may pass a mutable list; build() stores a
     * copy rather than the caller's list.
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var dispatchOfferButtonText: String? = null,
        private var offerContentHash: String? = null,
        private var offerType: OfferType? = null,
        private var confirmationModals: List<MultipleProductsConfirmationModal>? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var urgencyLevelIndicator: TextIconCard? = null,
        private var product: Product? = null,
        private var actionDisabled: Boolean? = null,
        private var offerBidAction: OfferBidAction? = null,
        private var stepFlow: StepFlow? = null
    ) {
        // The setters for the two required fields take non-null values, so once set, a setter
        // cannot clear them. The optional setters accept null, which clears a value.
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun dispatchOfferButtonText(dispatchOfferButtonText: String) = apply { this.dispatchOfferButtonText = dispatchOfferButtonText }
        fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun confirmationModals(confirmationModals: List<MultipleProductsConfirmationModal>?) = apply { this.confirmationModals = confirmationModals }
        fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }
        fun urgencyLevelIndicator(urgencyLevelIndicator: TextIconCard?) = apply { this.urgencyLevelIndicator = urgencyLevelIndicator }
        fun product(product: Product?) = apply { this.product = product }
        fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }
        fun offerBidAction(offerBidAction: OfferBidAction?) = apply { this.offerBidAction = offerBidAction }
        fun stepFlow(stepFlow: StepFlow?) = apply { this.stepFlow = stepFlow }
        // Throws NullPointerException when offerUUID or dispatchOfferButtonText was never set, so
        // builder() needs both before build(). A non-null confirmationModals list is passed
        // through ImmutableList.a before it is stored; a null list stays null.
        fun build(): DispatchOfferAction = DispatchOfferAction(
            offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
            dispatchOfferButtonText = dispatchOfferButtonText ?: throw NullPointerException("dispatchOfferButtonText is null!"),
            offerContentHash = offerContentHash,
            offerType = offerType,
            confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) },
            isCarrierELDIntegrated = isCarrierELDIntegrated,
            urgencyLevelIndicator = urgencyLevelIndicator,
            product = product,
            actionDisabled = actionDisabled,
            offerBidAction = offerBidAction,
            stepFlow = stepFlow
        )
    }

    companion object {
        /**
         * Every field starts null, so offerUUID(...) and dispatchOfferButtonText(...) must both be
         * called before build().
         */
        @JvmStatic fun builder() = Builder()

        /**
         * Both required fields are already filled from the stub, so build() succeeds with no
         * further calls. Optional fields keep whatever the stub chose, which may be non-null,
         * unless a setter overrides them.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each call builds a new instance from RandomUtil values. The two required fields are
         * always set, while each optional one goes through a nullable helper and so may come out
         * null. Nested values come from their own types' stub() methods, and the modal list is
         * wrapped in ImmutableList.copyOf to match the property type.
         */
        @JvmStatic
        fun stub(): DispatchOfferAction = DispatchOfferAction(
            offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            dispatchOfferButtonText = RandomUtil.randomString(),
            offerContentHash = RandomUtil.nullableRandomString(),
            offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
            confirmationModals = RandomUtil.nullableRandomListOf(MultipleProductsConfirmationModal.Companion::stub)?.let { ImmutableList.copyOf(it) },
            isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
            urgencyLevelIndicator = RandomUtil.nullableOf(TextIconCard.Companion::stub),
            product = RandomUtil.nullableOf(Product.Companion::stub),
            actionDisabled = RandomUtil.nullableRandomBoolean(),
            offerBidAction = RandomUtil.nullableOf(OfferBidAction.Companion::stub),
            stepFlow = RandomUtil.nullableOf(StepFlow.Companion::stub)
        )
    }
}
