/*
 * A data class pairing two optional Degrees values, so equals, hashCode and toString come from
 * both fields; Builder and toBuilder let one field change while the other carries over, and stub
 * fills fields through RandomUtil.
 */
package com.uber.model.core.generated.data.schemas.geo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A device position: latitude and longitude in degrees. Both are optional.
 */
@GsonSerializable(PositionEvent_GsonTypeAdapter::class)
data class PositionEvent(
    @get:JvmName("latitude") val latitude: Degrees? = null,
    @get:JvmName("longitude") val longitude: Degrees? = null
) {

    fun toBuilder(): Builder = Builder(latitude, longitude)

    class Builder(
        private var latitude: Degrees? = null,
        private var longitude: Degrees? = null
    ) {
        fun latitude(latitude: Degrees?) = apply { this.latitude = latitude }
        fun longitude(longitude: Degrees?) = apply { this.longitude = longitude }
        fun build(): PositionEvent = PositionEvent(latitude, longitude)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so the builder's fields begin with stub values and each setter
         * overrides one of them.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = PositionEvent(
            latitude = RandomUtil.nullableOf { Degrees.wrap(RandomUtil.randomDouble()) },
            longitude = RandomUtil.nullableOf { Degrees.wrap(RandomUtil.randomDouble()) }
        )
    }
}
