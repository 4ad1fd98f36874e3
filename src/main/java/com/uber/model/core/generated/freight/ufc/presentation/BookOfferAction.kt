/*
 * Holds the data for an offer-booking action: an offer UUID, button text and a list of
 * confirmation modals are required, and seven other fields may be null. The annotation names
 * BookOfferAction_GsonTypeAdapter as its Gson adapter. Builder collects values in nullable vars,
 * and build() checks the three required ones before creating the immutable instance. toBuilder()
 * copies an instance back into a Builder, so changing a value means copying, setting and
 * rebuilding. stub() fills every field through RandomUtil, and builderWithDefaults() starts a
 * Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(BookOfferAction_GsonTypeAdapter::class)
data class BookOfferAction(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("bookOfferButtonText") val bookOfferButtonText: String,
    @get:JvmName("confirmationModals") val confirmationModals: ImmutableList<BookOfferConfirmationModal>,
    @get:JvmName("offerContentHash") val offerContentHash: String? = null,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("isCarrierELDIntegrated") val isCarrierELDIntegrated: Boolean? = null,
    @get:JvmName("urgencyLevelIndicator") val urgencyLevelIndicator: TextIconCard? = null,
    @get:JvmName("actionDisabled") val actionDisabled: Boolean? = null,
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("stepFlow") val stepFlow: StepFlow? = null
) {
    /**
     * Every slot here is nullable, even the required ones, so a half-filled builder can exist; the
     * required fields are checked only when build() runs.
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var bookOfferButtonText: String? = null,
        private var confirmationModals: List<BookOfferConfirmationModal>? = null,
        private var offerContentHash: String? = null,
        private var offerType: OfferType? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var urgencyLevelIndicator: TextIconCard? = null,
        private var actionDisabled: Boolean? = null,
        private var product: Product? = null,
        private var stepFlow: StepFlow? = null
    ) {

        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun bookOfferButtonText(bookOfferButtonText: String) = apply { this.bookOfferButtonText = bookOfferButtonText }
        /**
         * The caller's list reference is stored as given and copied only in build(), so changes
         * made to that list before build() still show up in the result.
         */
        fun confirmationModals(confirmationModals: List<BookOfferConfirmationModal>) = apply { this.confirmationModals = confirmationModals }
        fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }
        fun urgencyLevelIndicator(urgencyLevelIndicator: TextIconCard?) = apply { this.urgencyLevelIndicator = urgencyLevelIndicator }
        fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }
        fun product(product: Product?) = apply { this.product = product }
        fun stepFlow(stepFlow: StepFlow?) = apply { this.stepFlow = stepFlow }

        /**
         * A missing required field throws NullPointerException with its name; for example, setting
         * only offerUUID and bookOfferButtonText fails with "confirmationModals is null!". Unset
         * optional fields simply stay null.
         */
        fun build(): BookOfferAction = BookOfferAction(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                bookOfferButtonText = bookOfferButtonText ?: throw NullPointerException("bookOfferButtonText is null!"),
                confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("confirmationModals is null!"),
                offerContentHash = offerContentHash,
                offerType = offerType,
                isCarrierELDIntegrated = isCarrierELDIntegrated,
                urgencyLevelIndicator = urgencyLevelIndicator,
                actionDisabled = actionDisabled,
                product = product,
                stepFlow = stepFlow
        )
    }

    /**
     * The ImmutableList is passed into the builder's List slot, and a later build() wraps it again
     * with ImmutableList.copyOf.
     */
    fun toBuilder(): Builder = Builder(offerUUID, bookOfferButtonText, confirmationModals, offerContentHash, offerType, isCarrierELDIntegrated, urgencyLevelIndicator, actionDisabled, product, stepFlow)

    companion object {
        @JvmStatic fun builder() = Builder()
        // The stub already sets all three required fields, so build() succeeds at once; the values
        // are random, so each call gives a different starting point.
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        // The required fields always get a value, the optional ones go through RandomUtil's
        // nullable helpers, and nested types come from their own stub() methods.
        @JvmStatic fun stub() = BookOfferAction(
                offerUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                bookOfferButtonText = RandomUtil.randomString(),
                confirmationModals = ImmutableList.copyOf(RandomUtil.randomListOf { BookOfferConfirmationModal.stub() }),
                offerContentHash = RandomUtil.nullableRandomString(),
                offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
                isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
                urgencyLevelIndicator = RandomUtil.nullableOf { TextIconCard.stub() },
                actionDisabled = RandomUtil.nullableRandomBoolean(),
                product = RandomUtil.nullableOf { Product.stub() },
                stepFlow = RandomUtil.nullableOf { StepFlow.stub() })
    }
}
