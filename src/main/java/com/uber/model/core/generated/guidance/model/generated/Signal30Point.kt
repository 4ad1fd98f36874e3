/*
 * Holds an optional latitude and longitude pair as an immutable value, with a chainable Builder
 * for setting either coordinate and toBuilder for copying a value back into a Builder. The code
 * checks no range, so any Double or null is kept as given.
 */
package com.uber.model.core.generated.guidance.model.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Signal30Point_GsonTypeAdapter::class)
data class Signal30Point(
    @get:JvmName("latitude") val latitude: Double? = null,
    @get:JvmName("longitude") val longitude: Double? = null,
) {

    class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
    ) {

        fun latitude(latitude: Double?) = apply { this.latitude = latitude }
        fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        fun build(): Signal30Point =
            Signal30Point(
                latitude = latitude,
                longitude = longitude,
            )
    }

    fun toBuilder(): Builder {
        return Builder(
            latitude = this.latitude,
            longitude = this.longitude,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unset coordinates keep the stub's random or null values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): Signal30Point {
            // Each coordinate is drawn separately and may be null, so a stub can carry one
            // coordinate without the other.
            return Signal30Point(
                latitude = RandomUtil.nullableRandomDouble(),
                longitude = RandomUtil.nullableRandomDouble(),
            )
        }
    }
}
