// Accessors keep the plain property names on the JVM, also where they stay open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Both locations are required non-null strings with no defaults, unlike the optional fields of
 * SearchAction and SearchFilterCard, so every construction path must supply both.
 */
@GsonSerializable(SearchFilterText_GsonTypeAdapter::class)
open class SearchFilterText(
    @get:JvmName("pickupLocation") open val pickupLocation: String,
    @get:JvmName("dropoffLocation") open val dropoffLocation: String
)  {
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub(), so both fields are already set and build succeeds with no further
         * setter calls, which is not true of builder().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): SearchFilterText = SearchFilterText(RandomUtil.randomString(), RandomUtil.randomString())
    }
    
    /**
     * The fields are nullable only so builder() can start empty. The setters themselves accept
     * only non-null strings.
     */
    open class Builder(
        private var pickupLocation: String? = null,
        private var dropoffLocation: String? = null
    ) {
        open fun pickupLocation(pickupLocation: String): Builder = apply { this.pickupLocation = pickupLocation }
        open fun dropoffLocation(dropoffLocation: String): Builder = apply { this.dropoffLocation = dropoffLocation }
        
        /**
         * Checks pickupLocation before dropoffLocation and throws NullPointerException for the
         * first one missing. For example, a builder with only dropoffLocation set reports
         * "pickupLocation is null!".
         */
        open fun build(): SearchFilterText = SearchFilterText(pickupLocation ?: throw NullPointerException("pickupLocation is null!"), dropoffLocation ?: throw NullPointerException("dropoffLocation is null!"))
    }

    open fun toBuilder(): Builder = Builder(pickupLocation, dropoffLocation)

    operator fun component1(): String = pickupLocation

    operator fun component2(): String = dropoffLocation

    fun copy(
        pickupLocation: String = this.pickupLocation,
        dropoffLocation: String = this.dropoffLocation
    ): SearchFilterText = SearchFilterText(pickupLocation, dropoffLocation)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterText) return false
        if (pickupLocation != other.pickupLocation) return false
        if (dropoffLocation != other.dropoffLocation) return false
        return true
    }

    /**
     * Worked example: pickup "a" (hash 97) and dropoff "b" (hash 98) give 97*31 + 98 = 3105.
     * Larger strings wrap around on Int overflow.
     */
    override fun hashCode(): Int = pickupLocation.hashCode() * 31 + dropoffLocation.hashCode()

    override fun toString(): String = "SearchFilterText(pickupLocation=$pickupLocation, dropoffLocation=$dropoffLocation)"
}
