/*
 * Wraps a single required WaypointUuid. The Builder holds it as nullable until build, and the
 * companion supplies either an empty builder or one filled with a random uuid for stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskWaypoint_GsonTypeAdapter::class)
@ThriftElement
data class TaskWaypoint(@get:JvmName("uuid") @Property val uuid: WaypointUuid) {
    fun toBuilder(): Builder = Builder(uuid = uuid)

    @ThriftElement.Builder
    class Builder(private var uuid: WaypointUuid? = null) {
        fun uuid(uuid: WaypointUuid) = apply { this.uuid = uuid }

        // Fails with NullPointerException when uuid was never set, rather than creating an
        // instance with a missing id.
        @RequiredMethods("uuid") fun build(): TaskWaypoint = (uuid ?: throw NullPointerException("uuid is null!")).let { TaskWaypoint(uuid = it) }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder().uuid(RandomUtil.randomUuidTypedef { WaypointUuid.wrap(it) })

        @JvmStatic fun stub(): TaskWaypoint = builderWithDefaults().build()
    }
}
