/*
 * Holds a coordinate pair in which latitude and longitude are both required, serialized through
 * its Gson adapter. A Builder keeps the two values as nullable fields so they can be set in any
 * order. toBuilder copies an existing instance into a Builder for editing, and stub supplies
 * filler values from RandomUtil.
 */
package com.uber.model.core.generated.rt.colosseum

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Coordinate_GsonTypeAdapter::class)
data class Coordinate(
    @get:JvmName("latitude")
    val latitude: Double,
    
    @get:JvmName("longitude")
    val longitude: Double
) {
    fun toBuilder(): Builder = Builder(latitude, longitude)
    
    open class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null
    ) {
        open fun latitude(latitude: Double) = apply { this.latitude = latitude }
        open fun longitude(longitude: Double) = apply { this.longitude = longitude }
        
        // Both values must be set before build. Builder().latitude(1.0).build() throws a
        // NullPointerException that names longitude.
        open fun build(): Coordinate {
            val result = Coordinate(
                latitude = latitude ?: throw NullPointerException("latitude is null!"),
                longitude = longitude ?: throw NullPointerException("longitude is null!")
            )
                        
            return result
        }
    }

    companion object {
        @JvmStatic
        fun stub(): Coordinate = Coordinate(
            latitude = RandomUtil.randomDouble(),
            longitude = RandomUtil.randomDouble()
        )
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return Coordinate.stub().toBuilder()
        }
    }
}
