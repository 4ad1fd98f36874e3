// Accessors keep the plain property names (offerUUID(), not getOfferUUID()) on the JVM.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rider.models.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable pair of an optional offer UUID and an optional context string, both null by default,
 * with equality, hashing and copy written out by hand because the class is open.
 */
@GsonSerializable(ScaledOfferFulfillmentContext_GsonTypeAdapter::class)
open class ScaledOfferFulfillmentContext(
    @get:JvmName("offerUUID") open val offerUUID: UUID? = null,
    @get:JvmName("contextData") open val contextData: String? = null,
) {

    /**
     * The returned builder holds this object's values, so a change through it never alters this
     * instance.
     */
    open fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        contextData = contextData,
    )

    operator fun component1(): UUID? = offerUUID

    operator fun component2(): String? = contextData

    fun copy(
        offerUUID: UUID? = this.offerUUID,
        contextData: String? = this.contextData,
    ): ScaledOfferFulfillmentContext = ScaledOfferFulfillmentContext(offerUUID, contextData)

    /**
     * Both fields must match by ==, and UUID relies on its own equals for the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledOfferFulfillmentContext) return false
        if (offerUUID != other.offerUUID) return false
        if (contextData != other.contextData) return false
        return true
    }

    /**
     * For example, a null offerUUID and contextData "a" give 0 * 31 + 97 = 97, since
     * "a".hashCode() is 97.
     */
    override fun hashCode(): Int =
        (offerUUID?.hashCode() ?: 0) * 31 + (contextData?.hashCode() ?: 0)

    override fun toString(): String =
        "ScaledOfferFulfillmentContext(offerUUID=$offerUUID, contextData=$contextData)"

    open class Builder(
        private var offerUUID: UUID? = null,
        private var contextData: String? = null,
    ) {
        /**
         * Passing null clears the field, and because build() reads fields only when it is called,
         * the last value set wins.
         */
        open fun offerUUID(offerUUID: UUID?): Builder = apply { this.offerUUID = offerUUID }
        open fun contextData(contextData: String?): Builder = apply { this.contextData = contextData }
        open fun build(): ScaledOfferFulfillmentContext = ScaledOfferFulfillmentContext(
            offerUUID = offerUUID,
            contextData = contextData,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ScaledOfferFulfillmentContext = ScaledOfferFulfillmentContext(
            offerUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            contextData = RandomUtil.nullableRandomString(),
        )
    }
}
