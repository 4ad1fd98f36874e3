/*
 * Models a coalesced task record that holds a required CoalescedTaskDataUnion, a TaskSource that
 * defaults to OFFER_UNKNOWN, and an optional typed-UUID map of SingleTaskDataUnion values plus an
 * optional type string. Builder holds every field as nullable, so it can be filled in any order,
 * and only build checks the required ones. toBuilder copies an instance back into a Builder for
 * edits, and builderWithDefaults and stub fill the fields with stub and RandomUtil values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class CoalescedTaskData(
    @get:JvmName("coalescedDataUnion") @Property val coalescedDataUnion: CoalescedTaskDataUnion,
    @get:JvmName("source") @Property val source: TaskSource = TaskSource.OFFER_UNKNOWN,
    @get:JvmName("taskDataMap") @Property val taskDataMap: ImmutableMap<TaskSourceUuid, SingleTaskDataUnion>? = null,
    @get:JvmName("taskDataType") @Property val taskDataType: String? = null
) {

    /**
     * Every field is nullable here, so a half-filled Builder is allowed and a missing required
     * field is caught only when build runs.
     */
    @ThriftElement.Builder
    class Builder(
        private var coalescedDataUnion: CoalescedTaskDataUnion? = null,
        private var source: TaskSource? = TaskSource.OFFER_UNKNOWN,
        private var taskDataMap: Map<TaskSourceUuid, SingleTaskDataUnion>? = null,
        private var taskDataType: String? = null
    ) {

        fun coalescedDataUnion(coalescedDataUnion: CoalescedTaskDataUnion) = apply {
            this.coalescedDataUnion = coalescedDataUnion
        }

        fun source(source: TaskSource) = apply {
            this.source = source
        }

        /**
         * Any Map is accepted, including a mutable one, and only the reference is kept, so changes
         * made to that map before build show up in the built copy.
         */
        fun taskDataMap(taskDataMap: Map<TaskSourceUuid, SingleTaskDataUnion>?) = apply {
            this.taskDataMap = taskDataMap
        }

        fun taskDataType(taskDataType: String?) = apply {
            this.taskDataType = taskDataType
        }

        @RequiredMethods("coalescedDataUnion", "source")
        fun build(): CoalescedTaskData {
            // Fails with NullPointerException instead of building without coalescedDataUnion.
            // source starts as OFFER_UNKNOWN, so it is null only when null is passed to the
            // Builder constructor. A non-null taskDataMap is wrapped with ImmutableMap.copyOf, and null stays
            // null.
            return CoalescedTaskData(
                coalescedDataUnion = coalescedDataUnion ?: throw NullPointerException("coalescedDataUnion is null!"),
                source = source ?: throw NullPointerException("source is null!"),
                taskDataMap = taskDataMap?.let { ImmutableMap.copyOf(it) },
                taskDataType = taskDataType
            )
        }
    }

    /**
     * The stored ImmutableMap is passed in as a plain Map, and build copies it again with
     * ImmutableMap.copyOf.
     */
    fun toBuilder(): Builder = Builder(coalescedDataUnion, source, taskDataMap, taskDataType)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // source is picked at random from the TaskSource members rather than taking the
        // OFFER_UNKNOWN default. The map gets random typed-UUID keys and SingleTaskDataUnion stub
        // values through nullableRandomMapOf.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .coalescedDataUnion(coalescedDataUnion = CoalescedTaskDataUnion.stub())
            .source(source = RandomUtil.randomMemberOf(TaskSource::class.java))
            .taskDataMap(taskDataMap = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomUuidTypedef(TaskSourceUuid::wrap) },
                { SingleTaskDataUnion.stub() }))
            .taskDataType(taskDataType = RandomUtil.nullableRandomString())

        // The null checks in build cannot fail here, because builderWithDefaults passes non-null
        // values for both coalescedDataUnion and source.
        @JvmStatic
        fun stub(): CoalescedTaskData = builderWithDefaults().build()
    }
}
