/*
 * Holds a positioning task's location, driver destination, source and source UUID as an immutable
 * value that Gson reads and writes through its named type adapter. New values come from the nested
 * Builder, and toBuilder turns an instance back into a Builder so a changed copy can be built. The
 * companion's stub path fills a Builder through RandomUtil helpers for test data.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(PositioningCoalescedTaskData_GsonTypeAdapter::class)
data class PositioningCoalescedTaskData(

    @get:JvmName("location")
    @Property
    val location: TaskLocation? = null,

    @get:JvmName("driverDestination")
    @Property
    val driverDestination: PreferredDestinationMeta? = null,

    @get:JvmName("source")
    @Property
    val source: TaskSource? = TaskSource.OFFER_UNKNOWN,

    @get:JvmName("sourceUUID")
    @Property
    val sourceUUID: TaskSourceUuid? = null
) {

    /**
     * Copies all four current values into a fresh Builder, so edits to the builder never touch
     * this instance.
     */
    fun toBuilder() = Builder(
        location = location,
        driverDestination = driverDestination,
        source = source,
        sourceUUID = sourceUUID
    )

    /**
     * Defaults match the constructor's, with source set to OFFER_UNKNOWN and the rest null, so
     * builder().build() equals PositioningCoalescedTaskData().
     */
    @ThriftElement.Builder
    class Builder(
        private var location: TaskLocation? = null,
        private var driverDestination: PreferredDestinationMeta? = null,
        private var source: TaskSource? = TaskSource.OFFER_UNKNOWN,
        private var sourceUUID: TaskSourceUuid? = null
    ) {
        // Each setter returns the same Builder through apply, so calls chain.
        fun location(location: TaskLocation?) = apply { this.location = location }
        fun driverDestination(driverDestination: PreferredDestinationMeta?) = apply { this.driverDestination = driverDestination }
        // Passing null stores null; it does not restore the OFFER_UNKNOWN default.
        fun source(source: TaskSource?) = apply { this.source = source }
        fun sourceUUID(sourceUUID: TaskSourceUuid?) = apply { this.sourceUUID = sourceUUID }

        fun build(): PositioningCoalescedTaskData = PositioningCoalescedTaskData(
            location = location,
            driverDestination = driverDestination,
            source = source,
            sourceUUID = sourceUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each call draws new values through builderWithDefaults, so two stubs need not be equal.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Sets every field through a RandomUtil helper: nested stubs for location and
         * driverDestination, a member of TaskSource for source, and a UUID wrapped by
         * TaskSourceUuid.wrap for sourceUUID.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .location(RandomUtil.nullableOf { TaskLocation.stub() })
            .driverDestination(RandomUtil.nullableOf { PreferredDestinationMeta.stub() })
            .source(RandomUtil.nullableRandomMemberOf(TaskSource::class.java))
            .sourceUUID(RandomUtil.nullableRandomUuidTypedef(TaskSourceUuid::wrap))
    }
}
