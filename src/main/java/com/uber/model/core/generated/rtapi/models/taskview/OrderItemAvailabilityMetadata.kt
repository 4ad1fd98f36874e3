/*
 * Carries optional availability data for an order item: a Double score, a list of
 * OrderItemFoundRate entries, and a Long named lastPickedAtMs. The data class exposes foundRates
 * as a Guava ImmutableList, while its Builder accepts any List and converts it in build().
 * builder(), toBuilder() and builderWithDefaults() seed a Builder from nothing, from the current
 * instance, or from stub().
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemAvailabilityMetadata_GsonTypeAdapter::class)
data class OrderItemAvailabilityMetadata(
    @get:JvmName("availabilityScore")
    val availabilityScore: Double? = null,
    @get:JvmName("foundRates")
    val foundRates: ImmutableList<OrderItemFoundRate>? = null,
    @get:JvmName("lastPickedAtMs")
    val lastPickedAtMs: Long? = null
) {

    /**
     * Builder for OrderItemAvailabilityMetadata
     */
    open class Builder(
        private var availabilityScore: Double? = null,
        private var foundRates: List<OrderItemFoundRate>? = null,
        private var lastPickedAtMs: Long? = null
    ) {

        open fun availabilityScore(availabilityScore: Double?) = apply { this.availabilityScore = availabilityScore }
        /**
         * Stores the caller's list as given. The defensive copy happens only in build().
         */
        open fun foundRates(foundRates: List<OrderItemFoundRate>?) = apply { this.foundRates = foundRates }
        open fun lastPickedAtMs(lastPickedAtMs: Long?) = apply { this.lastPickedAtMs = lastPickedAtMs }

        open fun build(): OrderItemAvailabilityMetadata {
            // ImmutableList.copyOf detaches the model from the caller's list. For example, after
            // builder().foundRates(list).build() with list = [a], adding b to list leaves the
            // model's foundRates as [a]. A null list stays null through ?.let, and Guava's copyOf
            // throws NullPointerException on null elements.
            return OrderItemAvailabilityMetadata(
                availabilityScore = availabilityScore,
                foundRates = foundRates?.let { ImmutableList.copyOf(it) },
                lastPickedAtMs = lastPickedAtMs
            )
        }
    }

    /**
     * Creates a new OrderItemAvailabilityMetadata.Builder
     *
     * @return An OrderItemAvailabilityMetadata.Builder
     */
    fun toBuilder(): OrderItemAvailabilityMetadata.Builder {
        return Builder(availabilityScore=availabilityScore, foundRates=foundRates, lastPickedAtMs=lastPickedAtMs)
    }

    companion object {

        /**
         * Creates a new OrderItemAvailabilityMetadata.Builder
         *
         */
        @JvmStatic
        fun builder(): OrderItemAvailabilityMetadata.Builder {
            return Builder()
        }

        /**
         * Creates a new OrderItemAvailabilityMetadata.Builder with stub data
         *
         */
        @JvmStatic
        fun builderWithDefaults(): OrderItemAvailabilityMetadata.Builder {
            return stub().toBuilder()
        }

        /**
         * Creates a new stubbed OrderItemAvailabilityMetadata
         *
         */
        @JvmStatic
        fun stub(): OrderItemAvailabilityMetadata {
            // Stub lists also go through ImmutableList.copyOf, because the constructor requires
            // that field type.
            return OrderItemAvailabilityMetadata(
                availabilityScore = RandomUtil.nullableRandomDouble(),
                foundRates = RandomUtil.nullableRandomListOf { OrderItemFoundRate.stub() }?.let { ImmutableList.copyOf(it) },
                lastPickedAtMs = RandomUtil.nullableRandomLong()
            )
        }
    }
}
