/*
 * Converts between a nullable LocationMeta and the Location proto, where proto defaults of zero or
 * empty stand for "absent". toProto fills null fields with zero or empty values, and fromProto
 * turns those back into null. As a result, a genuine zero such as latitude 0.0 comes back as null
 * after a round trip. A null meta and the default proto map to each other.
 */
package com.uber.reporter

import com.uber.reporter.model.meta.experimental.LocationMeta
import com.uber.uflurry.v2.protos.model.Location

/**
 * Converts between [Location] protos and [LocationMeta].
 */
object LocationMetaMapper2 {
    /**
     * This single empty instance is both what toProto returns for null and what fromProto compares
     * against with equals.
     */
    private val defaultLocation = Location.newBuilder().build()

    fun toProto(meta: LocationMeta?): Location {
        if (meta == null) {
            return defaultLocation
        }
        // cityId is parsed from its string form, and speed is widened from its nullable number to
        // a Double.
        return Location.newBuilder()
            .setLatitude(meta.latitude ?: 0.0)
            .setLongitude(meta.longitude ?: 0.0)
            .setAltitude(meta.altitude ?: 0.0)
            .setCity(NullableDefaults.emptyIfNullString(meta.city))
            .setCityId(parseIntOrZero(meta.cityId))
            .setSpeed(speedAsDouble(meta))
            .setHorizontalAccuracy(meta.horizontalAccuracy ?: 0f)
            .setVerticalAccuracy(meta.verticalAccuracy ?: 0f)
            .setCourse(meta.course ?: 0.0)
            .setGpsTimeMs(meta.gpsTimeMs ?: 0L)
            .build()
    }

    fun fromProto(proto: Location): LocationMeta? {
        // Only a proto with every field at its default matches, and that gives null rather than a
        // meta full of nulls.
        if (proto == defaultLocation ) {
            return null
        }
        return LocationMeta.builder()
            .setLatitude(NullableDefaults.nullIfZeroDouble(proto.latitude))
            .setLongitude(NullableDefaults.nullIfZeroDouble(proto.longitude))
            .setAltitude(NullableDefaults.nullIfZeroDouble(proto.altitude))
            .setCity(NullableDefaults.nullIfEmptyString(proto.city))
            .setCityId(NullableDefaults.nullIfZeroInteger(proto.cityId)?.toString())
            .setSpeed(doubleToNullableInt(proto.speed))
            .setHorizontalAccuracy(NullableDefaults.nullIfZeroFloat(proto.horizontalAccuracy))
            .setVerticalAccuracy(NullableDefaults.nullIfZeroFloat(proto.verticalAccuracy))
            .setCourse(NullableDefaults.nullIfZeroDouble(proto.course))
            .setGpsTimeMs(NullableDefaults.nullIfZeroLong(proto.gpsTimeMs))
            .build()
    }

    /**
     * Truncates toward zero, so 12.9 gives 12 and 0.0 gives null.
     */
    fun doubleToNullableInt(value: Double): Int? {
        if (value == 0.0) return null
        return value.toInt()
    }

    fun speedAsDouble(raw: LocationMeta): Double {
        return raw.speed?.toDouble() ?: 0.0
    }

    /**
     * Null, or text such as "abc" that fails toInt, gives 0.
     */
    fun parseIntOrZero(value: String?): Int {
        return try {
            value?.toInt() ?: 0
        } catch (exception: Exception) {
            0
        }
    }
}
