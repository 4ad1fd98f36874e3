/*
 * Holds an optional latitude and longitude pair as a value type, with a builder, a random stub,
 * copy, destructuring into (latitude, longitude) and value-based equality. builderWithDefaults()
 * seeds the builder from stub(), where each value is independently random or null. Neither value
 * is range-checked, so any Double, including NaN, is stored as given.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors keep the property names and stay open for subclasses.
@GsonSerializable(Coordinate_GsonTypeAdapter::class)
open class Coordinate(
    @get:JvmName("latitude") open val latitude: Double? = null,
    @get:JvmName("longitude") open val longitude: Double? = null) {

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    
        @JvmStatic
        fun stub(): Coordinate {
            return Coordinate(
                latitude = RandomUtil.nullableRandomDouble(),
                longitude = RandomUtil.nullableRandomDouble()
            )
        }
    }

    /**
     * Returns a builder holding the current values, so a caller can change one field and build a
     * new instance while this object stays unchanged.
     */
    open fun toBuilder(): Builder {
        return Builder(
            latitude = latitude,
            longitude = longitude
        )
    }

    operator fun component1(): Double? {
        return latitude
    }

    operator fun component2(): Double? {
        return longitude
    }

    fun copy(latitude: Double? = this.latitude, longitude: Double? = this.longitude): Coordinate {
        return Coordinate(latitude, longitude)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Coordinate) {
            return false
        }
        // Compared as objects, so NaN equals NaN like Double.equals.
        if ((latitude as Any?) != (other.latitude as Any?)) {
            return false
        }
        if ((longitude as Any?) != (other.longitude as Any?)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the values as latitudeHash*31 + longitudeHash, with 0 for null, which keeps the
        // result consistent with the boxed equality above.
        return (latitude?.hashCode() ?: 0) * 31 + (longitude?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Coordinate(latitude=$latitude, longitude=$longitude)"
    }

    open class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null) {
    
        open fun latitude(latitude: Double?): Builder {
            this.latitude = latitude
    
            return this
        }
    
        open fun longitude(longitude: Double?): Builder {
            this.longitude = longitude
    
            return this
        }
    
        open fun build(): Coordinate {
            // Values pass through unchanged, and any field never set stays null.
            return Coordinate(
                latitude = latitude,
                longitude = longitude
            )
        }
    }
}
