/*
 * Pairs a task entity with a task waypoint for a return-to-sender task, and both are required.
 * toBuilder() copies them into a mutable Builder, each setter returns that same Builder for
 * chaining, and build() throws a NullPointerException naming whichever field is still null,
 * checking entity first. stub() builds from builderWithDefaults(), which fills both fields from
 * the TaskEntity and TaskWaypoint stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement

@Suppress("CAST_NEVER_SUCCEEDS", "FunctionName", "ObjectPropertyName", "NAME_SHADOWING", "INAPPLICABLE_JVM_NAME")
@GsonSerializable(ReturnToSenderTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ReturnToSenderTaskData(
    @Property @get:JvmName("entity") val entity: TaskEntity,
    @Property @get:JvmName("waypoint") val waypoint: TaskWaypoint
)
{
    fun toBuilder() = Builder(
        entity,
        waypoint
    )

    @ThriftElement.Builder
    class Builder(
        private var entity: TaskEntity? = null,
        private var waypoint: TaskWaypoint? = null
    )
    {
        fun entity(entity: TaskEntity) = also { this.entity = entity }

        fun waypoint(waypoint: TaskWaypoint) = also { this.waypoint = waypoint }

        @RequiredMethods("entity", "waypoint")
        fun build() = ReturnToSenderTaskData(
            entity = entity ?: throw NullPointerException("entity is null!"),
            waypoint = waypoint ?: throw NullPointerException("waypoint is null!")
        )
    }

    companion object
    {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() =
            builder()
            .entity(TaskEntity.stub())
            .waypoint(TaskWaypoint.stub())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
