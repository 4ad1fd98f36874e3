/*
 * Describes one device position fix: required latitude and longitude plus optional altitude,
 * course, speed, horizontal and vertical accuracy, provider and two epoch values, serialized
 * through the named Gson adapter. The data class requires both coordinates, but the Builder keeps
 * them nullable so it can start empty, and build checks them before construction. Builder setters
 * use apply to return the same builder for chaining. stub gives random test data, and
 * builderWithDefaults starts a builder from a stub.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeviceLocation_GsonTypeAdapter::class)
data class DeviceLocation(
    @get:JvmName("latitude") val latitude: Double,
    @get:JvmName("longitude") val longitude: Double,
    @get:JvmName("altitude") val altitude: Double? = null,
    @get:JvmName("course") val course: Double? = null,
    @get:JvmName("speed") val speed: Double? = null,
    @get:JvmName("horizontalAccuracy") val horizontalAccuracy: Double? = null,
    @get:JvmName("verticalAccuracy") val verticalAccuracy: Double? = null,
    @get:JvmName("provider") val provider: String? = null,
    @get:JvmName("epoch") val epoch: Double? = null,
    @get:JvmName("entryEpoch") val entryEpoch: Double? = null
) {

    /**
     * Latitude and longitude go into the builder already set, and their setters take only non-null
     * values, so a builder made here always passes the checks in build.
     */
    fun toBuilder() = Builder(
        latitude,
        longitude,
        altitude,
        course,
        speed,
        horizontalAccuracy,
        verticalAccuracy,
        provider,
        epoch,
        entryEpoch
    )

    /**
     * builder() leaves latitude and longitude null, so calling build without setting both throws.
     */
    class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var altitude: Double? = null,
        private var course: Double? = null,
        private var speed: Double? = null,
        private var horizontalAccuracy: Double? = null,
        private var verticalAccuracy: Double? = null,
        private var provider: String? = null,
        private var epoch: Double? = null,
        private var entryEpoch: Double? = null
    ) {

        // Takes a non-null Double, so a coordinate, once set, cannot be cleared back to null.
        fun latitude(latitude: Double) = apply { this.latitude = latitude }

        fun longitude(longitude: Double) = apply { this.longitude = longitude }

        fun altitude(altitude: Double?) = apply { this.altitude = altitude }

        fun course(course: Double?) = apply { this.course = course }

        fun speed(speed: Double?) = apply { this.speed = speed }

        fun horizontalAccuracy(horizontalAccuracy: Double?) =
            apply { this.horizontalAccuracy = horizontalAccuracy }

        fun verticalAccuracy(verticalAccuracy: Double?) =
            apply { this.verticalAccuracy = verticalAccuracy }

        fun provider(provider: String?) = apply { this.provider = provider }

        fun epoch(epoch: Double?) = apply { this.epoch = epoch }

        fun entryEpoch(entryEpoch: Double?) = apply { this.entryEpoch = entryEpoch }

        // Latitude is checked before longitude, so when both are missing the message names only
        // latitude; builder().longitude(1.0).build() throws NullPointerException "latitude is
        // null!".
        fun build() : DeviceLocation {
            return DeviceLocation(
                latitude ?: throw NullPointerException("latitude is null!"),
                longitude ?: throw NullPointerException("longitude is null!"),
                altitude,
                course,
                speed,
                horizontalAccuracy,
                verticalAccuracy,
                provider,
                epoch,
                entryEpoch
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Latitude and longitude are always random non-null values while the rest may be null, so
         * a builder from builderWithDefaults builds without error.
         */
        @JvmStatic
        fun stub() = DeviceLocation(
            latitude = RandomUtil.randomDouble(),
            longitude = RandomUtil.randomDouble(),
            altitude = RandomUtil.nullableRandomDouble(),
            course = RandomUtil.nullableRandomDouble(),
            speed = RandomUtil.nullableRandomDouble(),
            horizontalAccuracy = RandomUtil.nullableRandomDouble(),
            verticalAccuracy = RandomUtil.nullableRandomDouble(),
            provider = RandomUtil.nullableRandomString(),
            epoch = RandomUtil.nullableRandomDouble(),
            entryEpoch = RandomUtil.nullableRandomDouble()
        )
    }
}
