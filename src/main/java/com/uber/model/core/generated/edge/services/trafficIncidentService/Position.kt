/*
 * Holds an optional latitude, longitude and speed as an immutable data class, with a mutable
 * Builder for putting one together or editing it. Values enter the Builder through builder(),
 * stub() or toBuilder() on an existing Position, and build() copies the Builder's current fields
 * into a new Position. Every field defaults to null, so an unset field stays null rather than
 * becoming zero.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Position_GsonTypeAdapter::class)
data class Position(
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("latitude")
        val latitude: Double? = null,
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("longitude")
        val longitude: Double? = null,
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("speed")
        val speed: Double? = null
) {

    /**
     * Builder for Position
     */
    class Builder(
            private var latitude: Double? = null,
            private var longitude: Double? = null,
            private var speed: Double? = null
    ) {
        fun latitude(latitude: Double?): Builder {
            this.latitude = latitude
            return this
        }

        fun longitude(longitude: Double?): Builder {
            this.longitude = longitude
            return this
        }

        fun speed(speed: Double?): Builder {
            this.speed = speed
            return this
        }

        /**
         * The fields are read when build() is called, so setter calls made later on the same
         * Builder change only later build() results.
         */
        fun build(): Position {
            return Position(latitude, longitude, speed)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = Position(
                latitude = RandomUtil.nullableRandomDouble(),
                longitude = RandomUtil.nullableRandomDouble(),
                speed = RandomUtil.nullableRandomDouble()
        )

        /**
         * Starts the Builder from a stub, so any field not set afterwards keeps the stub's value
         * instead of null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * @return A new instance of [Builder], with all the existing properties already set. Can be used to modify the properties of an existing object (which are `val`)
     */
    fun toBuilder() = Builder(
            latitude = latitude,
            longitude = longitude,
            speed = speed
    )
}
