// Accessors keep the plain property names (scaledOfferFulfillmentContext(), not a get-prefixed one) on the JVM.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable wrapper around a single optional ScaledOfferFulfillmentContext, so its equality and
 * hashing depend entirely on that nested object.
 */
@GsonSerializable(ScaledOfferProviderContext_GsonTypeAdapter::class)
open class ScaledOfferProviderContext(
    @get:JvmName("scaledOfferFulfillmentContext")
    open val scaledOfferFulfillmentContext: ScaledOfferFulfillmentContext? = null,
) {

    open fun toBuilder(): Builder = Builder(
        scaledOfferFulfillmentContext = scaledOfferFulfillmentContext,
    )

    /**
     * This single component lets val (context) = provider destructure the wrapper.
     */
    operator fun component1(): ScaledOfferFulfillmentContext? = scaledOfferFulfillmentContext

    fun copy(
        scaledOfferFulfillmentContext: ScaledOfferFulfillmentContext? = this.scaledOfferFulfillmentContext,
    ): ScaledOfferProviderContext = ScaledOfferProviderContext(scaledOfferFulfillmentContext)

    /**
     * Equality passes to the nested context's equals, which compares its UUID and string, so two
     * wrappers of equal contexts are equal even if the contexts are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledOfferProviderContext) return false
        if (scaledOfferFulfillmentContext != other.scaledOfferFulfillmentContext) return false
        return true
    }

    /**
     * With only one field, no multiplier is needed, so the hash equals the nested context's hash,
     * or 0 when it is null.
     */
    override fun hashCode(): Int = scaledOfferFulfillmentContext?.hashCode() ?: 0

    override fun toString(): String =
        "ScaledOfferProviderContext(scaledOfferFulfillmentContext=$scaledOfferFulfillmentContext)"

    open class Builder(
        private var scaledOfferFulfillmentContext: ScaledOfferFulfillmentContext? = null,
    ) {
        /**
         * Returns this builder after storing the value, and null is accepted to clear it.
         */
        open fun scaledOfferFulfillmentContext(scaledOfferFulfillmentContext: ScaledOfferFulfillmentContext?): Builder =
            apply { this.scaledOfferFulfillmentContext = scaledOfferFulfillmentContext }
        open fun build(): ScaledOfferProviderContext = ScaledOfferProviderContext(
            scaledOfferFulfillmentContext = scaledOfferFulfillmentContext,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ScaledOfferProviderContext = ScaledOfferProviderContext(
            scaledOfferFulfillmentContext = RandomUtil.nullableOf(ScaledOfferFulfillmentContext.Companion::stub),
        )
    }
}
