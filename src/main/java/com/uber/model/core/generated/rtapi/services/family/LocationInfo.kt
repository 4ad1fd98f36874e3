/*
 * Models a location record as an immutable data class: latitude, longitude, a millisecond
 * timestamp of when the data was collected, and an optional short address. Gson serializes it
 * through the adapter named in its annotation. Instances are built directly, through a mutable
 * Builder whose build() checks the three required fields, or copied into a Builder with
 * toBuilder() for edits. In the companion, stub() chains builder(), builderWithDefaults() and
 * build() to produce a filled-in instance from random values.
 */
package com.uber.model.core.generated.rtapi.services.family

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationInfo_GsonTypeAdapter::class)
data class LocationInfo(@get:JvmName("latitude") val latitude: Double,
                        @get:JvmName("longitude") val longitude: Double,
                        @get:JvmName("dataCollectionEpoch") val dataCollectionEpoch: TimestampInMs,
                        @get:JvmName("shortAddress") val shortAddress: String? = null) {
    /**
     * Copies every field, including a null shortAddress, so calling build() on the result yields
     * an equal instance unless a setter changes something.
     */
    fun toBuilder(): Builder {
        return Builder(latitude = latitude,
                        longitude = longitude,
                        dataCollectionEpoch = dataCollectionEpoch,
                        shortAddress = shortAddress)
    }
    /**
     * Every field starts null and each setter returns this for chaining; because the constructor
     * is internal, code outside the module gets builders only from builder() or toBuilder().
     */
    open class Builder internal constructor(private var latitude: Double? = null,
                                       private var longitude: Double? = null,
                                       private var dataCollectionEpoch: TimestampInMs? = null,
                                       private var shortAddress: String? = null) {

                                       open fun latitude(latitude: Double): Builder {
                                           this.latitude = latitude
                                           return this
                                       }
                                       open fun longitude(longitude: Double): Builder {
                                           this.longitude = longitude
                                           return this
                                       }
                                       open fun dataCollectionEpoch(dataCollectionEpoch: TimestampInMs): Builder {
                                           this.dataCollectionEpoch = dataCollectionEpoch
                                           return this
                                       }
                                       open fun shortAddress(shortAddress: String?): Builder {
                                           this.shortAddress = shortAddress
                                           return this
                                       }
                                       open fun build(): LocationInfo {
                                           // Required fields are checked in order, and the first
                                           // unset one throws NullPointerException naming it; for
                                           // example, builder().latitude(1.0).build() fails with
                                           // "longitude is null!".
                                           val latitude = latitude ?: throw NullPointerException("latitude is null!")
                                           val longitude = longitude ?: throw NullPointerException("longitude is null!")
                                           val dataCollectionEpoch = dataCollectionEpoch ?: throw NullPointerException("dataCollectionEpoch is null!")
                                           // shortAddress is optional, so a null value passes
                                           // through unchanged.
                                           val shortAddress = shortAddress

                                           return LocationInfo(latitude = latitude,
                                                                longitude = longitude,
                                                                dataCollectionEpoch = dataCollectionEpoch,
                                                                shortAddress = shortAddress)
                                       }
    }


    companion object{

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The timestamp is a random double wrapped by TimestampInMs.Companion::wrap, and
            // shortAddress may come back null.
            return builder().latitude(latitude = RandomUtil.randomDouble())
                             .longitude(longitude = RandomUtil.randomDouble())
                             .dataCollectionEpoch(dataCollectionEpoch = RandomUtil.randomDoubleTypedef(TimestampInMs.Companion::wrap))
                             .shortAddress(shortAddress = RandomUtil.nullableRandomString())
        }
        /**
         * Always passes the checks in build(), because builderWithDefaults() sets all three
         * required fields to non-null values.
         */
        @JvmStatic
        fun stub(): LocationInfo {
            return builderWithDefaults().build()
        }
    }
}
