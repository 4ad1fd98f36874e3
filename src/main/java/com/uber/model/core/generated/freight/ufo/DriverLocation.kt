/*
 * Carries one driver position report: a driver id, latitude, longitude, a timestamp and a city and
 * state text, with every field nullable. The immutable data class converts to a Builder with
 * toBuilder, the Builder's chainable setters change fields, and build creates a new DriverLocation
 * from the current values, leaving the Builder reusable. Companion factories return an empty
 * Builder, a random stub, or a Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(DriverLocation_GsonTypeAdapter::class)
data class DriverLocation(
    @get:JvmName("driverUUID") val driverUUID: String? = null,
    @get:JvmName("latitude") val latitude: Double? = null,
    @get:JvmName("longitude") val longitude: Double? = null,
    @get:JvmName("epochMillis") val epochMillis: Instant? = null,
    @get:JvmName("cityStateString") val cityStateString: String? = null
) {

    fun toBuilder(): Builder = Builder(
        driverUUID = driverUUID,
        latitude = latitude,
        longitude = longitude,
        epochMillis = epochMillis,
        cityStateString = cityStateString
    )

    class Builder(
        private var driverUUID: String? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var epochMillis: Instant? = null,
        private var cityStateString: String? = null
    ) {

        fun driverUUID(driverUUID: String?): Builder = apply { this.driverUUID = driverUUID }

        fun latitude(latitude: Double?): Builder = apply { this.latitude = latitude }

        fun longitude(longitude: Double?): Builder = apply { this.longitude = longitude }

        fun epochMillis(epochMillis: Instant?): Builder = apply { this.epochMillis = epochMillis }

        fun cityStateString(cityStateString: String?): Builder = apply { this.cityStateString = cityStateString }

        fun build(): DriverLocation {
            return DriverLocation(
                driverUUID = driverUUID,
                latitude = latitude,
                longitude = longitude,
                epochMillis = epochMillis,
                cityStateString = cityStateString
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DriverLocation {
            return DriverLocation(
                driverUUID = RandomUtil.nullableRandomString(),
                latitude = RandomUtil.nullableRandomDouble(),
                longitude = RandomUtil.nullableRandomDouble(),
                epochMillis = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
                cityStateString = RandomUtil.nullableRandomString()
            )
        }
    }
}
