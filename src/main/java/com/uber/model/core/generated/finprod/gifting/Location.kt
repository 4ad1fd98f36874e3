/*
 * Holds two optional Double coordinates, latitute and longitude, as a data class serialized
 * through its own Gson adapter. It has a chained-setter Builder and a toBuilder() that copies the
 * fields back out.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Location_GsonTypeAdapter::class)
data class Location(
    @get:JvmName("latitute") val latitute: Double? = null,
    @get:JvmName("longitude") val longitude: Double? = null
) {
    class Builder(
        private var latitute: Double? = null,
        private var longitude: Double? = null
    ) {
        fun latitute(latitute: Double?) = apply { this.latitute = latitute }
        fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        fun build() = Location(latitute = latitute, longitude = longitude)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Location(RandomUtil.nullableRandomDouble(), RandomUtil.nullableRandomDouble())
    }

    fun toBuilder(): Builder {
        return Builder().latitute(latitute).longitude(longitude)
    }
}
