/*
 * Holds ten optional values about an add-on offer, all defaulting to null, with no checks on any
 * combination of them. Builder collects values through chained setters and build() hands them
 * positionally to the constructor, while toBuilder() copies an instance back into a Builder so a
 * modified copy can be made. Companion factories create an empty builder, a stub instance whose
 * every field comes from a RandomUtil helper, or a builder preloaded from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddOnOfferContext_GsonTypeAdapter::class)
data class AddOnOfferContext(
    @get:JvmName("primaryWorkflowUUID")
    val primaryWorkflowUUID: UUID? = null,

    @get:JvmName("primaryDemandJobUUID")
    val primaryDemandJobUUID: UUID? = null,  

    @get:JvmName("addOnStoreUUID")
    val addOnStoreUUID: UUID? = null,

    @get:JvmName("addOnOfferCountdownUUID")
    val addOnOfferCountdownUUID: UUID? = null, 
    @get:JvmName("addOnOfferExpiryEpochSec")
    val addOnOfferExpiryEpochSec: Long? = null,
    @get:JvmName("addOnOfferTotalDurationSec")
    val addOnOfferTotalDurationSec: Int? = null,

    @get:JvmName("primaryOrderType")
    val primaryOrderType: OrderType? = null, 

    @get:JvmName("incrementalETDInMin")
    val incrementalETDInMin: Int? = null,

    @get:JvmName("addOnMbsThresholdInCents")
    val addOnMbsThresholdInCents: Int? = null,

    @get:JvmName("primaryStoreUUID")
    val primaryStoreUUID: UUID? = null 
) {

    /**
     * These parameters follow the data class fields in the same order, and build() and toBuilder()
     * both pass them by position, so adding or reordering a field must be done in all three lists
     * together; swapping incrementalETDInMin and addOnMbsThresholdInCents, both Int?, would still
     * compile but put each value in the other's slot.
     */
    class Builder(
            private var primaryWorkflowUUID: UUID? = null,
            private var primaryDemandJobUUID: UUID? = null,
            private var addOnStoreUUID: UUID? = null,
            private var addOnOfferCountdownUUID: UUID? = null,
            private var addOnOfferExpiryEpochSec: Long? = null,
            private var addOnOfferTotalDurationSec: Int? = null,
            private var primaryOrderType: OrderType? = null,
            private var incrementalETDInMin: Int? = null,
            private var addOnMbsThresholdInCents: Int? = null,
            private var primaryStoreUUID: UUID? = null) {

        /**
         * Each setter uses apply so it returns this same builder for chaining, and passing null
         * clears a value set earlier.
         */
        fun primaryWorkflowUUID(primaryWorkflowUUID: UUID?) = apply { this.primaryWorkflowUUID = primaryWorkflowUUID }
        fun primaryDemandJobUUID(primaryDemandJobUUID: UUID?) = apply { this.primaryDemandJobUUID = primaryDemandJobUUID }
        fun addOnStoreUUID(addOnStoreUUID: UUID?) = apply { this.addOnStoreUUID = addOnStoreUUID }
        fun addOnOfferCountdownUUID(addOnOfferCountdownUUID: UUID?) = apply { this.addOnOfferCountdownUUID = addOnOfferCountdownUUID }
        fun addOnOfferExpiryEpochSec(addOnOfferExpiryEpochSec: Long?) = apply { this.addOnOfferExpiryEpochSec = addOnOfferExpiryEpochSec }
        fun addOnOfferTotalDurationSec(addOnOfferTotalDurationSec: Int?) = apply { this.addOnOfferTotalDurationSec = addOnOfferTotalDurationSec }
        fun primaryOrderType(primaryOrderType: OrderType?) = apply { this.primaryOrderType = primaryOrderType }
        fun incrementalETDInMin(incrementalETDInMin: Int?) = apply { this.incrementalETDInMin = incrementalETDInMin }
        fun addOnMbsThresholdInCents(addOnMbsThresholdInCents: Int?) =  apply { this.addOnMbsThresholdInCents = addOnMbsThresholdInCents }
        fun primaryStoreUUID(primaryStoreUUID: UUID?) = apply { this.primaryStoreUUID = primaryStoreUUID }
        /**
         * build() leaves the builder's values in place, so calling it twice gives two equal but
         * separate instances, and later setter calls do not change an instance already built.
         */
        fun build(): AddOnOfferContext = AddOnOfferContext(
                primaryWorkflowUUID, primaryDemandJobUUID, addOnStoreUUID,
                addOnOfferCountdownUUID, addOnOfferExpiryEpochSec, addOnOfferTotalDurationSec,
                primaryOrderType, incrementalETDInMin, addOnMbsThresholdInCents, primaryStoreUUID)
    }

    /**
     * The new Builder starts with this instance's current values; since every field here is a val,
     * changing the builder never alters this instance.
     */
    fun toBuilder(): Builder {
        return Builder(
                primaryWorkflowUUID,
                primaryDemandJobUUID,
                addOnStoreUUID,
                addOnOfferCountdownUUID,
                addOnOfferExpiryEpochSec,
                addOnOfferTotalDurationSec,
                primaryOrderType,
                incrementalETDInMin,
                addOnMbsThresholdInCents,
                primaryStoreUUID)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this builder starts from stub() values rather than nulls, so any field
         * not set afterwards keeps what RandomUtil produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field gets its own RandomUtil call: UUID fields pass UUID.Companion::wrap to turn
         * the generated value into a UUID, and primaryOrderType is chosen from OrderType's members
         * through its Class object.
         */
        @JvmStatic
        fun stub() = AddOnOfferContext(
                primaryWorkflowUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                primaryDemandJobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                addOnStoreUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                addOnOfferCountdownUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                addOnOfferExpiryEpochSec = RandomUtil.nullableRandomLong(),
                addOnOfferTotalDurationSec = RandomUtil.nullableRandomInt(),
                primaryOrderType = RandomUtil.nullableRandomMemberOf(OrderType::class.java),
                incrementalETDInMin = RandomUtil.nullableRandomInt(),
                addOnMbsThresholdInCents = RandomUtil.nullableRandomInt(),
                primaryStoreUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
