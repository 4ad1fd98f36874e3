/*
 * Records one point on a vehicle's path (position, course, time and speed) as an immutable value
 * serialized through VehiclePathPoint_GsonTypeAdapter, where every field is optional. toBuilder
 * copies the fields into a Builder whose chained setters accept null. build never throws, because
 * no field is required. stub fills each field through RandomUtil, and builderWithDefaults starts a
 * Builder from such a stub.
 */
package com.uber.model.core.generated.presentation.models.status

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

import org.threeten.bp.Instant

@GsonSerializable(VehiclePathPoint_GsonTypeAdapter::class)
data class VehiclePathPoint(
    @get:JvmName("latitude") val latitude: Double? = null,
    @get:JvmName("longitude") val longitude: Double? = null,
    @get:JvmName("course") val course: Double? = null,
    @get:JvmName("epoch") val epoch: Instant? = null,
    @get:JvmName("speed") val speed: Double? = null
) {
    inline fun toBuilder() = Builder(latitude, longitude, course, epoch, speed)
    open class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var course: Double? = null,
        private var epoch: Instant? = null,
        private var speed: Double? = null
    ) {
        fun latitude(latitude: Double?) = apply { this.latitude = latitude }
        fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        fun course(course: Double?) = apply { this.course = course }
        fun epoch(epoch: Instant?) = apply { this.epoch = epoch }
        fun speed(speed: Double?) = apply { this.speed = speed }
        // An empty Builder builds a point with all five fields null, the same as a
        // VehiclePathPoint made with its default constructor.
        fun build() = VehiclePathPoint(
            latitude = latitude,
            longitude = longitude,
            course = course,
            epoch = epoch,
            speed = speed
        )
    }

    companion object {
        @JvmStatic
        inline fun builder() = Builder()

        @JvmStatic
        inline fun builderWithDefaults(): Builder = VehiclePathPoint.stub().toBuilder()

        @JvmStatic
        fun stub() = VehiclePathPoint(
            latitude = RandomUtil.nullableRandomDouble(),
            longitude = RandomUtil.nullableRandomDouble(),
            course = RandomUtil.nullableRandomDouble(),
            epoch = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
            speed = RandomUtil.nullableRandomDouble()
        )
    }
}
