/*
 * ConfirmationModalType is a tagged union for confirmation modals. It has seven nullable payload
 * slots and a `type` discriminator, and they can be built in four ways: the constructor, the
 * Builder, toBuilder, or the companion factories. Only the create* factories tie one filled slot
 * to its matching `type`. The constructor and the Builder take the slots and `type` separately and
 * never check that they agree. The is* properties read only `type`, and toString reads both `type`
 * and the slots.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization and deserialization go through the adapter class named in this annotation,
 * not through reflection over these properties.
 */
@GsonSerializable(ConfirmationModalType_GsonTypeAdapter::class)
data class ConfirmationModalType(
    @get:JvmName("cancellationPolicyModalType")
    val cancellationPolicyModalType: CancellationPolicyModalType? = null,
    @get:JvmName("biddingDifferentiationModalType")
    val biddingDifferentiationModalType: BiddingDifferentiationModalType? = null,
    @get:JvmName("dedicatedLaneLearnMoreModalType")
    val dedicatedLaneLearnMoreModalType: DedicatedLaneLearnMoreModalType? = null,
    @get:JvmName("biddingCounterOfferRebiddingV2ModalType")
    val biddingCounterOfferRebiddingV2ModalType: BiddingCounterOfferRebiddingV2ModalType? = null,
    @get:JvmName("directSpotBiddingModalType")
    val directSpotBiddingModalType: DirectSpotBiddingModalType? = null,
    @get:JvmName("structuredRequirementsBookModalType")
    val structuredRequirementsBookModalType: StructuredRequirementsBookModalType? = null,
    @get:JvmName("structuredRequirementsConfirmModalType")
    val structuredRequirementsConfirmModalType: StructuredRequirementsConfirmModalType? = null,
    @get:JvmName("type")
    val type: ConfirmationModalTypeUnionType = ConfirmationModalTypeUnionType.UNKNOWN
) {
    /**
     * Each is* check compares only the `type` discriminator and never looks at the payload slots.
     * For example, ConfirmationModalType(cancellationPolicyModalType = x) leaves `type` at
     * UNKNOWN, so isCancellationPolicyModalType is false and isUnknown is true even though the
     * slot is filled.
     */
    val isCancellationPolicyModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.CANCELLATION_POLICY_MODAL_TYPE
    val isBiddingDifferentiationModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.BIDDING_DIFFERENTIATION_MODAL_TYPE
    val isDedicatedLaneLearnMoreModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.DEDICATED_LANE_LEARN_MORE_MODAL_TYPE
    val isBiddingCounterOfferRebiddingV2ModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.BIDDING_COUNTER_OFFER_REBIDDING_V2_MODAL_TYPE
    val isDirectSpotBiddingModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.DIRECT_SPOT_BIDDING_MODAL_TYPE
    val isStructuredRequirementsBookModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.STRUCTURED_REQUIREMENTS_BOOK_MODAL_TYPE
    val isStructuredRequirementsConfirmModalType: Boolean
        get() = type == ConfirmationModalTypeUnionType.STRUCTURED_REQUIREMENTS_CONFIRM_MODAL_TYPE
    /**
     * True for the default constructor, for createUnknown(), and for builder().build() when `type`
     * is never set, because UNKNOWN is the default in all three.
     */
    val isUnknown: Boolean
        get() = type == ConfirmationModalTypeUnionType.UNKNOWN

    // Shows the union type and the first member that is set.
    internal val _toString: String by lazy {
        // The branches are tried in declaration order, so if several slots are filled only the
        // earliest is printed. If every slot is null, the else branch still runs, so the text ends
        // with structuredRequirementsConfirmModalType=null whatever `type` says.
        val (item, fieldName) = when {
            cancellationPolicyModalType != null -> cancellationPolicyModalType to "cancellationPolicyModalType"
            biddingDifferentiationModalType != null -> biddingDifferentiationModalType to "biddingDifferentiationModalType"
            dedicatedLaneLearnMoreModalType != null -> dedicatedLaneLearnMoreModalType to "dedicatedLaneLearnMoreModalType"
            biddingCounterOfferRebiddingV2ModalType != null -> biddingCounterOfferRebiddingV2ModalType to "biddingCounterOfferRebiddingV2ModalType"
            directSpotBiddingModalType != null -> directSpotBiddingModalType to "directSpotBiddingModalType"
            // The last slot needs no null test of its own: falling through to else already covers
            // it and the all-null case.
            structuredRequirementsBookModalType != null -> structuredRequirementsBookModalType to "structuredRequirementsBookModalType"
            else -> structuredRequirementsConfirmModalType to "structuredRequirementsConfirmModalType"
        }

        "ConfirmationModalType(type=$type, $fieldName=$item)"
    }

    /**
     * The string is built once, on the first call, by the lazy delegate, and reused afterwards.
     * That is sound because every constructor property is a val. The data class equals, hashCode
     * and copy still cover all eight constructor properties and ignore _toString.
     */
    override fun toString(): String = _toString

    /**
     * The Builder holds mutable copies of the eight properties. Each setter returns the Builder
     * itself through apply, so calls can be chained before build(). `type` is stored as nullable
     * only so that it can be passed through the public constructor.
     */
    class Builder(
        private var cancellationPolicyModalType: CancellationPolicyModalType? = null,
        private var biddingDifferentiationModalType: BiddingDifferentiationModalType? = null,
        private var dedicatedLaneLearnMoreModalType: DedicatedLaneLearnMoreModalType? = null,
        private var biddingCounterOfferRebiddingV2ModalType: BiddingCounterOfferRebiddingV2ModalType? = null,
        private var directSpotBiddingModalType: DirectSpotBiddingModalType? = null,
        private var structuredRequirementsBookModalType: StructuredRequirementsBookModalType? = null,
        private var structuredRequirementsConfirmModalType: StructuredRequirementsConfirmModalType? = null,
        private var type: ConfirmationModalTypeUnionType? = ConfirmationModalTypeUnionType.UNKNOWN
    ) {
        fun cancellationPolicyModalType(cancellationPolicyModalType: CancellationPolicyModalType?) = apply { this.cancellationPolicyModalType = cancellationPolicyModalType }
        fun biddingDifferentiationModalType(biddingDifferentiationModalType: BiddingDifferentiationModalType?) = apply { this.biddingDifferentiationModalType = biddingDifferentiationModalType }
        fun dedicatedLaneLearnMoreModalType(dedicatedLaneLearnMoreModalType: DedicatedLaneLearnMoreModalType?) = apply { this.dedicatedLaneLearnMoreModalType = dedicatedLaneLearnMoreModalType }
        fun biddingCounterOfferRebiddingV2ModalType(biddingCounterOfferRebiddingV2ModalType: BiddingCounterOfferRebiddingV2ModalType?) = apply { this.biddingCounterOfferRebiddingV2ModalType = biddingCounterOfferRebiddingV2ModalType }
        fun directSpotBiddingModalType(directSpotBiddingModalType: DirectSpotBiddingModalType?) = apply { this.directSpotBiddingModalType = directSpotBiddingModalType }
        fun structuredRequirementsBookModalType(structuredRequirementsBookModalType: StructuredRequirementsBookModalType?) = apply { this.structuredRequirementsBookModalType = structuredRequirementsBookModalType }
        fun structuredRequirementsConfirmModalType(structuredRequirementsConfirmModalType: StructuredRequirementsConfirmModalType?) = apply { this.structuredRequirementsConfirmModalType = structuredRequirementsConfirmModalType }
        /**
         * Unlike the slot setters, this one takes a non-null value, so a Builder can hold a null
         * `type` only if null was passed to its constructor.
         */
        fun type(type: ConfirmationModalTypeUnionType) = apply { this.type = type }
        /**
         * build() copies the fields as they are, with no check that `type` matches a filled slot.
         * It throws NullPointerException("type is null!") only when `type` is null, for example
         * with Builder(type = null).build().
         */
        fun build(): ConfirmationModalType = ConfirmationModalType(
            cancellationPolicyModalType = cancellationPolicyModalType,
            biddingDifferentiationModalType = biddingDifferentiationModalType,
            dedicatedLaneLearnMoreModalType = dedicatedLaneLearnMoreModalType,
            biddingCounterOfferRebiddingV2ModalType = biddingCounterOfferRebiddingV2ModalType,
            directSpotBiddingModalType = directSpotBiddingModalType,
            structuredRequirementsBookModalType = structuredRequirementsBookModalType,
            structuredRequirementsConfirmModalType = structuredRequirementsConfirmModalType,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Copies all eight properties, so toBuilder().build() returns an instance equal to this one.
     * Changing a single field through the Builder leaves the others intact.
     */
    internal fun toBuilder(): Builder = Builder(
        cancellationPolicyModalType = cancellationPolicyModalType,
        biddingDifferentiationModalType = biddingDifferentiationModalType,
        dedicatedLaneLearnMoreModalType = dedicatedLaneLearnMoreModalType,
        biddingCounterOfferRebiddingV2ModalType = biddingCounterOfferRebiddingV2ModalType,
        directSpotBiddingModalType = directSpotBiddingModalType,
        structuredRequirementsBookModalType = structuredRequirementsBookModalType,
        structuredRequirementsConfirmModalType = structuredRequirementsConfirmModalType,
        type = type
    )

    companion object {
        // Starts with every slot null and `type` UNKNOWN, so calling build() at once gives the
        // same result as createUnknown().
        @JvmStatic
        fun builder(): Builder = Builder()

        // Seeded from a fresh stub(), so the starting values can differ on every call.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each slot is filled through RandomUtil.nullableOf around that payload type's own stub(),
        // and `type` comes from RandomUtil.randomMemberOf. Nothing links the two choices, so the
        // chosen `type` need not match whichever slots end up filled.
        @JvmStatic
        fun stub(): ConfirmationModalType = ConfirmationModalType(
            cancellationPolicyModalType = RandomUtil.nullableOf { CancellationPolicyModalType.stub() },
            biddingDifferentiationModalType = RandomUtil.nullableOf { BiddingDifferentiationModalType.stub() },
            dedicatedLaneLearnMoreModalType = RandomUtil.nullableOf { DedicatedLaneLearnMoreModalType.stub() },
            biddingCounterOfferRebiddingV2ModalType = RandomUtil.nullableOf { BiddingCounterOfferRebiddingV2ModalType.stub() },
            directSpotBiddingModalType = RandomUtil.nullableOf { DirectSpotBiddingModalType.stub() },
            structuredRequirementsBookModalType = RandomUtil.nullableOf { StructuredRequirementsBookModalType.stub() },
            structuredRequirementsConfirmModalType = RandomUtil.nullableOf { StructuredRequirementsConfirmModalType.stub() },
            type = RandomUtil.randomMemberOf(ConfirmationModalTypeUnionType::class.java)
        )

        // The parameter named `type` is the payload, not the discriminator. A null argument still
        // gives an instance tagged CANCELLATION_POLICY_MODAL_TYPE with an empty slot, so
        // isCancellationPolicyModalType is true while cancellationPolicyModalType is null.
        @JvmStatic
        fun createCancellationPolicyModalType(type: CancellationPolicyModalType?): ConfirmationModalType =
            ConfirmationModalType(cancellationPolicyModalType = type, type = ConfirmationModalTypeUnionType.CANCELLATION_POLICY_MODAL_TYPE)

        // Fills only the bidding differentiation slot and sets the matching tag. The other six
        // slots stay null.
        @JvmStatic
        fun createBiddingDifferentiationModalType(type: BiddingDifferentiationModalType?): ConfirmationModalType =
            ConfirmationModalType(biddingDifferentiationModalType = type, type = ConfirmationModalTypeUnionType.BIDDING_DIFFERENTIATION_MODAL_TYPE)

        // Fills only the dedicated lane learn-more slot and sets the matching tag. The other six
        // slots stay null.
        @JvmStatic
        fun createDedicatedLaneLearnMoreModalType(type: DedicatedLaneLearnMoreModalType?): ConfirmationModalType =
            ConfirmationModalType(dedicatedLaneLearnMoreModalType = type, type = ConfirmationModalTypeUnionType.DEDICATED_LANE_LEARN_MORE_MODAL_TYPE)

        // Fills only the counter-offer rebidding V2 slot and sets the matching tag. The other six
        // slots stay null.
        @JvmStatic
        fun createBiddingCounterOfferRebiddingV2ModalType(type: BiddingCounterOfferRebiddingV2ModalType?): ConfirmationModalType =
            ConfirmationModalType(biddingCounterOfferRebiddingV2ModalType = type, type = ConfirmationModalTypeUnionType.BIDDING_COUNTER_OFFER_REBIDDING_V2_MODAL_TYPE)

        // Fills only the direct spot bidding slot and sets the matching tag. The other six slots
        // stay null.
        @JvmStatic
        fun createDirectSpotBiddingModalType(type: DirectSpotBiddingModalType?): ConfirmationModalType =
            ConfirmationModalType(directSpotBiddingModalType = type, type = ConfirmationModalTypeUnionType.DIRECT_SPOT_BIDDING_MODAL_TYPE)

        // Fills only the structured requirements book slot and sets the matching tag. The other
        // six slots stay null.
        @JvmStatic
        fun createStructuredRequirementsBookModalType(type: StructuredRequirementsBookModalType?): ConfirmationModalType =
            ConfirmationModalType(structuredRequirementsBookModalType = type, type = ConfirmationModalTypeUnionType.STRUCTURED_REQUIREMENTS_BOOK_MODAL_TYPE)

        // Fills only the structured requirements confirm slot and sets the matching tag. Because
        // this slot is also toString's fallback, a null argument prints the same way as an
        // all-null instance.
        @JvmStatic
        fun createStructuredRequirementsConfirmModalType(type: StructuredRequirementsConfirmModalType?): ConfirmationModalType =
            ConfirmationModalType(structuredRequirementsConfirmModalType = type, type = ConfirmationModalTypeUnionType.STRUCTURED_REQUIREMENTS_CONFIRM_MODAL_TYPE)

        // Leaves every slot null with `type` UNKNOWN, which equals the no-argument constructor
        // result.
        @JvmStatic
        fun createUnknown(): ConfirmationModalType = ConfirmationModalType(type = ConfirmationModalTypeUnionType.UNKNOWN)
    }
}
