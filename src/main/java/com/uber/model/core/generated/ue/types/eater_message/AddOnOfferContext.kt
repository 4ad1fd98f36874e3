/*
 * Holds an immutable record of add-on offer data, with all ten fields optional, and offers three
 * ways to create one: the data class constructor, a mutable Builder, and companion factory
 * methods. toBuilder copies every field into a Builder. Each Builder setter assigns one field and
 * returns the same Builder so calls can chain, and build copies the fields back into a new
 * instance. builderWithDefaults calls stub and then toBuilder, so its Builder starts from
 * RandomUtil-generated values rather than nulls.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddOnOfferContext_GsonTypeAdapter::class)
data class AddOnOfferContext(
    @get:JvmName("primaryWorkflowUUID") val primaryWorkflowUUID: UUID? = null,
    @get:JvmName("primaryDemandJobUUID") val primaryDemandJobUUID: UUID? = null,
    @get:JvmName("addOnStoreUUID") val addOnStoreUUID: UUID? = null,
    @get:JvmName("addOnOfferCountdownUUID") val addOnOfferCountdownUUID: UUID? = null,
    @get:JvmName("addOnOfferExpiryEpochSec") val addOnOfferExpiryEpochSec: Long? = null,
    @get:JvmName("addOnOfferTotalDurationSec") val addOnOfferTotalDurationSec: Int? = null,
    @get:JvmName("primaryOrderType") val primaryOrderType: OrderType? = null,
    @get:JvmName("incrementalETDInMin") val incrementalETDInMin: Int? = null,
    @get:JvmName("addOnMbsThresholdInCents") val addOnMbsThresholdInCents: Int? = null,
    @get:JvmName("primaryStoreUUID") val primaryStoreUUID: UUID? = null
) {
    /**
     * The copy is shallow: the Builder holds the same UUID and OrderType references. Because the
     * properties are val, changing the Builder never alters this instance.
     */
    fun toBuilder() = Builder(
      primaryWorkflowUUID = primaryWorkflowUUID,
      primaryDemandJobUUID = primaryDemandJobUUID,
      addOnStoreUUID = addOnStoreUUID,
      addOnOfferCountdownUUID = addOnOfferCountdownUUID,
      addOnOfferExpiryEpochSec = addOnOfferExpiryEpochSec,
      addOnOfferTotalDurationSec = addOnOfferTotalDurationSec,
      primaryOrderType = primaryOrderType,
      incrementalETDInMin = incrementalETDInMin,
      addOnMbsThresholdInCents = addOnMbsThresholdInCents,
      primaryStoreUUID = primaryStoreUUID
    )

    /**
     * Every field is private var and defaults to null, so builder().build() equals
     * AddOnOfferContext(). The Builder keeps its state after build, so repeated build calls give
     * separate instances with whatever values are set at that moment.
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
        private var primaryStoreUUID: UUID? = null
    ) {
        // Passing null clears the field. Each setter uses apply, so it returns this same Builder,
        // as in builder().addOnStoreUUID(id).primaryOrderType(t).build().
        fun primaryWorkflowUUID(primaryWorkflowUUID: UUID?) = apply { this.primaryWorkflowUUID = primaryWorkflowUUID }
        fun primaryDemandJobUUID(primaryDemandJobUUID: UUID?) = apply { this.primaryDemandJobUUID = primaryDemandJobUUID }
        fun addOnStoreUUID(addOnStoreUUID: UUID?) = apply { this.addOnStoreUUID = addOnStoreUUID }
        fun addOnOfferCountdownUUID(addOnOfferCountdownUUID: UUID?) = apply { this.addOnOfferCountdownUUID = addOnOfferCountdownUUID }
        fun addOnOfferExpiryEpochSec(addOnOfferExpiryEpochSec: Long?) = apply { this.addOnOfferExpiryEpochSec = addOnOfferExpiryEpochSec }
        fun addOnOfferTotalDurationSec(addOnOfferTotalDurationSec: Int?) = apply { this.addOnOfferTotalDurationSec = addOnOfferTotalDurationSec }
        fun primaryOrderType(primaryOrderType: OrderType?) = apply { this.primaryOrderType = primaryOrderType }
        fun incrementalETDInMin(incrementalETDInMin: Int?) = apply { this.incrementalETDInMin = incrementalETDInMin }
        fun addOnMbsThresholdInCents(addOnMbsThresholdInCents: Int?) = apply { this.addOnMbsThresholdInCents = addOnMbsThresholdInCents }
        fun primaryStoreUUID(primaryStoreUUID: UUID?) = apply { this.primaryStoreUUID = primaryStoreUUID }
        // The fields are copied by name, so reordering constructor parameters cannot swap values.
        // Any field never set stays at the value the Builder started with.
        fun build(): AddOnOfferContext {
            return AddOnOfferContext(
                primaryWorkflowUUID = primaryWorkflowUUID,
                primaryDemandJobUUID = primaryDemandJobUUID,
                addOnStoreUUID = addOnStoreUUID,
                addOnOfferCountdownUUID = addOnOfferCountdownUUID,
                addOnOfferExpiryEpochSec = addOnOfferExpiryEpochSec,
                addOnOfferTotalDurationSec = addOnOfferTotalDurationSec,
                primaryOrderType = primaryOrderType,
                incrementalETDInMin = incrementalETDInMin,
                addOnMbsThresholdInCents = addOnMbsThresholdInCents,
                primaryStoreUUID = primaryStoreUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this Builder starts from stub(), so fields left unset keep their
         * generated values instead of null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is filled by its own RandomUtil call. UUIDs are wrapped through
         * UUID.Companion::wrap, and primaryOrderType is chosen using the OrderType class, so two
         * calls are not expected to produce equal instances.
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
