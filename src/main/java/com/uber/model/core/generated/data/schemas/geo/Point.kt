/*
 * Holds an optional latitude and longitude, built directly or through Builder. toBuilder copies
 * the current pair into a builder so one field can change before a new Point is built; stub fills
 * both fields through RandomUtil, and builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.data.schemas.geo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A position on the earth: latitude and longitude in degrees.
 */
@GsonSerializable(Point_GsonTypeAdapter::class)
open class Point(
    private val latitude: LatitudeDegrees? = null,
    private val longitude: LongitudeDegrees? = null
) {
    open fun latitude(): LatitudeDegrees? = latitude
    open fun longitude(): LongitudeDegrees? = longitude

    /**
     * is matches subclasses too, so a subclass with equal coordinates equals a Point; hashCode
     * uses the same two fields.
     */
    override fun equals(other: Any?): Boolean = other is Point && latitude == other.latitude && longitude == other.longitude
    override fun hashCode(): Int = java.util.Objects.hash(latitude, longitude)
    override fun toString(): String = "Point(latitude=$latitude, longitude=$longitude)"

    /**
     * The new builder is separate: setting a field on it leaves this Point unchanged.
     */
    fun toBuilder(): Builder = Builder(latitude, longitude)

    open class Builder(
        private var latitude: LatitudeDegrees? = null,
        private var longitude: LongitudeDegrees? = null
    ) {
        open fun latitude(latitude: LatitudeDegrees?) = apply { this.latitude = latitude }
        open fun longitude(longitude: LongitudeDegrees?) = apply { this.longitude = longitude }
        open fun build(): Point = Point(
            latitude = latitude,
            longitude = longitude
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): Point = Point(
            latitude = RandomUtil.nullableOf { LatitudeDegrees.wrap(RandomUtil.randomDouble()) },
            longitude = RandomUtil.nullableOf { LongitudeDegrees.wrap(RandomUtil.randomDouble()) }
        )
    }
}
