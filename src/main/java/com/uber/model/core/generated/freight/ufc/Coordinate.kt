/*
 * Holds an immutable latitude/longitude pair, built step by step through a mutable Builder.
 * toBuilder copies both values back into a Builder, and the companion's stub fills both with
 * RandomUtil doubles. builderWithDefaults chains stub and then toBuilder, so every field already
 * has a value and build cannot fail until a caller changes it.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A pair of latitude and longitude values.
 */
@GsonSerializable(Coordinate_GsonTypeAdapter::class)
data class Coordinate(
    @get:JvmName("latitude") val latitude: Double,
    @get:JvmName("longitude") val longitude: Double
) {

    fun toBuilder() = Builder(latitude, longitude)

    class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null
    ) {

        fun latitude(latitude: Double) = apply { this.latitude = latitude }
        fun longitude(longitude: Double) = apply { this.longitude = longitude }

        // Both fields are required: build throws NullPointerException naming the first unset
        // field, checking latitude before longitude.
        fun build(): Coordinate = Coordinate(
            latitude = latitude ?: throw NullPointerException("latitude is null!"),
            longitude = longitude ?: throw NullPointerException("longitude is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = Coordinate(
            latitude = RandomUtil.randomDouble(),
            longitude = RandomUtil.randomDouble()
        )
    }
}
