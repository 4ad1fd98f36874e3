/*
 * Carries an optional distance threshold in meters for a distant-pickup payload, where null means
 * the value is absent. builderWithDefaults() and stub() take the value from
 * RandomUtil.nullableRandomInt(), so a stub's threshold comes from that call rather than from a
 * fixed default.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DistantPickupData_GsonTypeAdapter::class)
@ThriftElement
data class DistantPickupData(
    @Property @get:JvmName("distanceThresholdMeters") val distanceThresholdMeters: Int? = null
) {
    
    /**
     * Starts a builder that already holds this threshold, so copy-and-change edits leave this
     * instance as it is.
     */
    fun toBuilder(): Builder = Builder(
        distanceThresholdMeters = distanceThresholdMeters
    )
    
    @ThriftElement.Builder
    class Builder internal constructor(
        private var distanceThresholdMeters: Int? = null
    ) {
        fun distanceThresholdMeters(distanceThresholdMeters: Int?) = apply { this.distanceThresholdMeters = distanceThresholdMeters }
        
        // No field is required, so an untouched builder produces an instance whose threshold is
        // null.
        fun build(): DistantPickupData = DistantPickupData(
            distanceThresholdMeters = distanceThresholdMeters
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .distanceThresholdMeters(RandomUtil.nullableRandomInt())
        
        @JvmStatic
        fun stub(): DistantPickupData = builderWithDefaults().build()
    }
}
