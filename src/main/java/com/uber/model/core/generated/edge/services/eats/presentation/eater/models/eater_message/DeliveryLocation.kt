/*
 * Holds an optional latitude and longitude pair for a delivery location, built through a two-field
 * Builder or the companion factories. Each coordinate is set and kept on its own, so a location
 * may have one, both or neither. toBuilder copies both values, and build passes them through
 * without any range check.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata to describe the delivery location
 */
@GsonSerializable(DeliveryLocation_GsonTypeAdapter::class)
data class DeliveryLocation(
    @get:JvmName("latitude")
    val latitude: Double? = null,
    @get:JvmName("longitude")
    val longitude: Double? = null
) {
    fun toBuilder(): Builder = Builder(latitude, longitude)

    class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null
    ) {
        fun latitude(latitude: Double?): Builder = apply {
            this.latitude = latitude
        }

        fun longitude(longitude: Double?): Builder = apply {
            this.longitude = longitude
        }

        fun build(): DeliveryLocation {
            return DeliveryLocation(
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DeliveryLocation {
            // Each coordinate comes from its own RandomUtil.nullableRandomDouble call, so the two
            // values in a stub are not tied to each other.
            return DeliveryLocation(
                latitude = RandomUtil.nullableRandomDouble(),
                longitude = RandomUtil.nullableRandomDouble()
            )
        }
    }
}
