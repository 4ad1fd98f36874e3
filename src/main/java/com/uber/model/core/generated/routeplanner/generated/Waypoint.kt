/*
 * Holds an immutable waypoint record with a required waypointUuid and optional latitude, longitude
 * and heading, serialized through the Gson adapter named in its annotation. Instances come from
 * the constructor, from Builder.build, or from stub for filler values. toBuilder copies all four
 * fields into a mutable Builder, so a caller can change some of them and build a new instance. The
 * Builder keeps every field nullable and checks only the uuid, at build time.
 */
package com.uber.model.core.generated.routeplanner.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Waypoint_GsonTypeAdapter::class)
data class Waypoint(
    @get:JvmName("waypointUuid")
    val waypointUuid: String,
    
    @get:JvmName("latitude")
    val latitude: Double? = null,
    
    @get:JvmName("longitude")
    val longitude: Double? = null,
    
    @get:JvmName("headingDegrees")
    val headingDegrees: Double? = null
) {
    fun toBuilder(): Builder = Builder(waypointUuid, latitude, longitude, headingDegrees)
    
    open class Builder(
        private var waypointUuid: String? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var headingDegrees: Double? = null
    ) {
        open fun waypointUuid(waypointUuid: String) = apply { this.waypointUuid = waypointUuid }
        open fun latitude(latitude: Double?) = apply { this.latitude = latitude }
        open fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        open fun headingDegrees(headingDegrees: Double?) = apply { this.headingDegrees = headingDegrees }
        
        // build throws NullPointerException when waypointUuid was never set:
        // Builder().latitude(1.0).build() fails, while a missing coordinate or heading simply
        // stays null.
        open fun build(): Waypoint {
            val result = Waypoint(
                waypointUuid = waypointUuid ?: throw NullPointerException("waypointUuid is null!"),
                latitude = latitude,
                longitude = longitude,
                headingDegrees = headingDegrees
            )
                        
            return result
        }
    }

    companion object {
        @JvmStatic
        fun stub(): Waypoint = Waypoint(
            waypointUuid = RandomUtil.randomString(),
            latitude = RandomUtil.nullableRandomDouble(),
            longitude = RandomUtil.nullableRandomDouble(),
            headingDegrees = RandomUtil.nullableRandomDouble()
        )
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The Builder starts from stub values, so any field not overwritten keeps the stub's
            // value rather than null.
            return Waypoint.stub().toBuilder()
        }
    }
}
