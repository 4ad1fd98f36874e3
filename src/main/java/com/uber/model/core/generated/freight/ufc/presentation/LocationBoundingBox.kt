/*
 * Describes a rectangular area by its south and north latitudes and its west and east longitudes,
 * as an immutable value serialized through the annotated Gson adapter. Builder collects the four
 * edges, and build requires all of them. toBuilder and builderWithDefaults feed existing or random
 * values back into a Builder, so a copy can be made with some edges changed.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationBoundingBox_GsonTypeAdapter::class)
data class LocationBoundingBox(
    @get:JvmName("southLatitude") val southLatitude: Double,
    @get:JvmName("westLongitude") val westLongitude: Double,
    @get:JvmName("northLatitude") val northLatitude: Double,
    @get:JvmName("eastLongitude") val eastLongitude: Double
) {
    /**
     * The edges are nullable Doubles so that an unset edge can be told apart from 0.0; a box with
     * 0.0 on every edge builds normally.
     */
    class Builder(
        private var southLatitude: Double? = null,
        private var westLongitude: Double? = null,
        private var northLatitude: Double? = null,
        private var eastLongitude: Double? = null
    ) {
        fun southLatitude(southLatitude: Double) = apply { this.southLatitude = southLatitude }
        fun westLongitude(westLongitude: Double) = apply { this.westLongitude = westLongitude }
        fun northLatitude(northLatitude: Double) = apply { this.northLatitude = northLatitude }
        fun eastLongitude(eastLongitude: Double) = apply { this.eastLongitude = eastLongitude }
        /**
         * build only checks that each edge is present, in south, west, north, east order, and not
         * how the edges relate to each other. Any four numbers therefore produce a box.
         */
        fun build(): LocationBoundingBox = LocationBoundingBox(
            southLatitude = southLatitude ?: throw NullPointerException("southLatitude is null!"),
            westLongitude = westLongitude ?: throw NullPointerException("westLongitude is null!"),
            northLatitude = northLatitude ?: throw NullPointerException("northLatitude is null!"),
            eastLongitude = eastLongitude ?: throw NullPointerException("eastLongitude is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
        southLatitude = southLatitude,
        westLongitude = westLongitude,
        northLatitude = northLatitude,
        eastLongitude = eastLongitude
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each edge comes from its own randomDouble call, and nothing orders the values against
        // one another.
        @JvmStatic
        fun stub(): LocationBoundingBox = LocationBoundingBox(
            southLatitude = RandomUtil.randomDouble(),
            westLongitude = RandomUtil.randomDouble(),
            northLatitude = RandomUtil.randomDouble(),
            eastLongitude = RandomUtil.randomDouble()
        )
    }
}
