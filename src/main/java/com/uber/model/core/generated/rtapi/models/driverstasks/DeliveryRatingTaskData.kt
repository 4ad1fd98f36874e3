/*
 * Holds a waypoint UUID and a rating entity, and both are required. Builder collects the values
 * and build() checks that both were set. toBuilder() seeds a new Builder with the current values,
 * so a copy can be changed one field at a time. The companion's builderWithDefaults() fills both
 * fields from RandomUtil and RatingEntity.stub(), and stub() builds from that result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

// Accessors keep the plain field names (waypointUUID(), ratingEntity()) on the JVM.
@GsonSerializable(DeliveryRatingTaskData_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class DeliveryRatingTaskData(
    @Property @get:JvmName("waypointUUID") val waypointUUID: WaypointUuid,
    @Property @get:JvmName("ratingEntity") val ratingEntity: RatingEntity
) {

    /**
     * The builder's fields are nullable so that a partly filled builder can exist; a missing value
     * is rejected only at build().
     */
    @ThriftElement.Builder
    class Builder(
        private var waypointUUID: WaypointUuid? = null,
        private var ratingEntity: RatingEntity? = null
    ) {

        fun waypointUUID(waypointUUID: WaypointUuid) = apply { this.waypointUUID = waypointUUID }
        fun ratingEntity(ratingEntity: RatingEntity) = apply { this.ratingEntity = ratingEntity }

        @RequiredMethods("waypointUUID", "ratingEntity")
        fun build(): DeliveryRatingTaskData {
            // A field whose setter was never called throws NullPointerException naming it, e.g.
            // builder().waypointUUID(id).build() fails with "ratingEntity is null!".
            return DeliveryRatingTaskData(
                    waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                    ratingEntity = ratingEntity ?: throw NullPointerException("ratingEntity is null!"))
        }
    }

    fun toBuilder() = Builder(waypointUUID, ratingEntity)

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() =
                with(builder()) {
                    waypointUUID(RandomUtil.randomUuidTypedef { WaypointUuid.wrap(it) })
                    ratingEntity(RatingEntity.stub())
                }

        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
