/*
 * Holds one optional distance threshold as an Int, where null means no value was given. The
 * Builder and toBuilder carry that single field between the builder and the instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripRewindData_GsonTypeAdapter::class)
@ThriftElement
data class TripRewindData(
    @get:JvmName("distanceThresholdMeters") @Property val distanceThresholdMeters: Int? = null
) {
    fun toBuilder(): Builder = Builder(distanceThresholdMeters = distanceThresholdMeters)

    @ThriftElement.Builder
    class Builder(
        private var distanceThresholdMeters: Int? = null
    ) {
        fun distanceThresholdMeters(distanceThresholdMeters: Int?) = apply { this.distanceThresholdMeters = distanceThresholdMeters }

        // No field is required, so build never throws, and an empty builder gives an instance with
        // a null threshold.
        fun build(): TripRewindData = TripRewindData(distanceThresholdMeters = distanceThresholdMeters)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder().distanceThresholdMeters(RandomUtil.nullableRandomInt())

        @JvmStatic fun stub(): TripRewindData = builderWithDefaults().build()
    }
}
