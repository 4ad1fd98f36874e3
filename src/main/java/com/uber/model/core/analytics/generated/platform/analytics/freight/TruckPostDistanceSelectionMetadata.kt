/*
 * Describes a freight analytics event for a distance choice and its destination, with six optional
 * fields. addToMap writes the non-null fields into a string map, each under a key made of a
 * caller-supplied prefix and the field's name. Instances are made directly, through the mutable
 * Builder, or from stub(). toBuilder() and build() copy values in both directions, so a Builder
 * can start from an existing event, change some fields and produce a new event while the original
 * stays as it was.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostDistanceSelectionMetadata(
    @get:JvmName("distancePreference") val distancePreference: String? = null,
    @get:JvmName("destinationLatitude") val destinationLatitude: Double? = null,
    @get:JvmName("destinationLongitude") val destinationLongitude: Double? = null,
    @get:JvmName("destinationCity") val destinationCity: String? = null,
    @get:JvmName("destinationState") val destinationState: String? = null,
    @get:JvmName("destinationZipCode") val destinationZipCode: String? = null
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Null fields are skipped rather than written as "null", and a matching key already in the
        // map is overwritten; with prefix "p." and distancePreference "near" the entry is
        // "p.distancePreference" -> "near".
        distancePreference?.let { map["${prefix}distancePreference"] = it.toString() }
        // Coordinates go through Double.toString, so 37.77 stays "37.77" but 0.0001 becomes
        // "1.0E-4".
        destinationLatitude?.let { map["${prefix}destinationLatitude"] = it.toString() }
        destinationLongitude?.let { map["${prefix}destinationLongitude"] = it.toString() }
        destinationCity?.let { map["${prefix}destinationCity"] = it.toString() }
        destinationState?.let { map["${prefix}destinationState"] = it.toString() }
        destinationZipCode?.let { map["${prefix}destinationZipCode"] = it.toString() }
    }

    /**
     * The class is final as a data class, so the name is always
     * "TruckPostDistanceSelectionMetadata".
     */
    override fun schemaName(): String = this::class.java.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field takes the value of a RandomUtil helper call, passed straight to the
         * constructor.
         */
        @JvmStatic
        fun stub(): TruckPostDistanceSelectionMetadata = TruckPostDistanceSelectionMetadata(
            distancePreference = RandomUtil.nullableRandomString(),
            destinationLatitude = RandomUtil.nullableRandomDouble(),
            destinationLongitude = RandomUtil.nullableRandomDouble(),
            destinationCity = RandomUtil.nullableRandomString(),
            destinationState = RandomUtil.nullableRandomString(),
            destinationZipCode = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * The event's properties are vals, so later changes to the returned Builder never alter this
     * instance.
     */
    fun toBuilder(): Builder = Builder(
                distancePreference = distancePreference,
                destinationLatitude = destinationLatitude,
                destinationLongitude = destinationLongitude,
                destinationCity = destinationCity,
                destinationState = destinationState,
                destinationZipCode = destinationZipCode
            )

    /**
     * Holds mutable copies of all six fields, each null unless given; the class and its methods
     * are open so they can be overridden.
     */
    open class Builder(
        private var distancePreference: String? = null,
        private var destinationLatitude: Double? = null,
        private var destinationLongitude: Double? = null,
        private var destinationCity: String? = null,
        private var destinationState: String? = null,
        private var destinationZipCode: String? = null
    ) {

        // Each setter returns this same builder through apply so calls can be chained, and passing
        // null clears the field.
        open fun distancePreference(distancePreference: String?) = apply { this.distancePreference = distancePreference }
        open fun destinationLatitude(destinationLatitude: Double?) = apply { this.destinationLatitude = destinationLatitude }
        open fun destinationLongitude(destinationLongitude: Double?) = apply { this.destinationLongitude = destinationLongitude }
        open fun destinationCity(destinationCity: String?) = apply { this.destinationCity = destinationCity }
        open fun destinationState(destinationState: String?) = apply { this.destinationState = destinationState }
        open fun destinationZipCode(destinationZipCode: String?) = apply { this.destinationZipCode = destinationZipCode }
        // May be called more than once: each call makes a new event from the builder's current
        // values, and setter calls made afterwards do not reach events already built.
        open fun build(): TruckPostDistanceSelectionMetadata {
            return TruckPostDistanceSelectionMetadata(
                distancePreference = distancePreference,
                destinationLatitude = destinationLatitude,
                destinationLongitude = destinationLongitude,
                destinationCity = destinationCity,
                destinationState = destinationState,
                destinationZipCode = destinationZipCode
            )
        }
    }
}
