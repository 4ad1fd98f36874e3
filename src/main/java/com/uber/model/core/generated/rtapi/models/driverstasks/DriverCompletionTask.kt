/*
 * Holds one completion task as an immutable data class whose fields are read through JvmName
 * getters, with a Builder for assembling it. Callers start from builder() or toBuilder(), set
 * fields through chained setters, then call build(). build() checks the required values and turns
 * the collections into Guava immutable types. builderWithDefaults() and stub() fill every field
 * with random values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization is routed to the named type adapter class.
 */
@GsonSerializable(DriverCompletionTask_GsonTypeAdapter::class)
@ThriftElement
data class DriverCompletionTask(
    @Property val isCompleted: Boolean,
    @Property @get:JvmName("taskId") val taskId: TaskId,
    @Property @get:JvmName("coalescedDataUnion") val coalescedDataUnion: CompletionCoalescedDataUnion,
    @Property @get:JvmName("taskDataMap") val taskDataMap: ImmutableMap<TaskSourceUuid, CompletionTaskDataUnion>,
    @Property @get:JvmName("source") val source: TaskSource = TaskSource.OFFER_UNKNOWN,
    @Property @get:JvmName("taskDataType") val taskDataType: String,
    @Property @get:JvmName("confirmationTasks") val confirmationTasks: ImmutableList<DriverTask>? = null
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field gets a random value, including the optional confirmationTasks, so separate
         * calls generally give different objects. Source is drawn from all TaskSource constants
         * rather than left at OFFER_UNKNOWN.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .isCompleted(RandomUtil.randomBoolean())
            .taskId(RandomUtil.randomStringTypedef(TaskId::wrap))
            .coalescedDataUnion(CompletionCoalescedDataUnion.stub())
            .taskDataMap(RandomUtil.randomMapOf({ RandomUtil.randomUuidTypedef(TaskSourceUuid::wrap) }, CompletionTaskDataUnion.Companion::stub))
            .source(RandomUtil.randomMemberOf(TaskSource::class.java))
            .taskDataType(RandomUtil.randomString())
            .confirmationTasks(RandomUtil.nullableRandomListOf(DriverTask.Companion::stub))

        /**
         * Every required field is set by builderWithDefaults(), so build() cannot fail here on a
         * missing field.
         */
        @JvmStatic
        fun stub(): DriverCompletionTask = builderWithDefaults().build()
    }

    /**
     * Carries every current value, including a null confirmationTasks, into a new Builder, so one
     * field can be changed and rebuilt without touching this instance.
     */
    fun toBuilder(): Builder = Builder(
        isCompleted = isCompleted,
        taskId = taskId,
        coalescedDataUnion = coalescedDataUnion,
        taskDataMap = taskDataMap,
        source = source,
        taskDataType = taskDataType,
        confirmationTasks = confirmationTasks
    )

    /**
     * Every field starts null except source, so a Builder from builder() needs the other five
     * required fields set before build() succeeds.
     */
    @ThriftElement.Builder
    class Builder(
        private var isCompleted: Boolean? = null,
        private var taskId: TaskId? = null,
        private var coalescedDataUnion: CompletionCoalescedDataUnion? = null,
        private var taskDataMap: Map<TaskSourceUuid, CompletionTaskDataUnion>? = null,
        private var source: TaskSource? = TaskSource.OFFER_UNKNOWN,
        private var taskDataType: String? = null,
        private var confirmationTasks: List<DriverTask>? = null
    ) {
        fun isCompleted(isCompleted: Boolean) = apply { this.isCompleted = isCompleted }
        fun taskId(taskId: TaskId) = apply { this.taskId = taskId }
        fun coalescedDataUnion(coalescedDataUnion: CompletionCoalescedDataUnion) = apply { this.coalescedDataUnion = coalescedDataUnion }
        // Accepts any Map; build() converts it with ImmutableMap.copyOf, which rejects null keys
        // or values.
        fun taskDataMap(taskDataMap: Map<TaskSourceUuid, CompletionTaskDataUnion>) = apply { this.taskDataMap = taskDataMap }
        fun source(source: TaskSource) = apply { this.source = source }
        fun taskDataType(taskDataType: String) = apply { this.taskDataType = taskDataType }
        // This is the only setter that accepts null, matching the optional confirmationTasks
        // property.
        fun confirmationTasks(confirmationTasks: List<DriverTask>?) = apply { this.confirmationTasks = confirmationTasks }

        // Arguments are evaluated in order, so the first missing field throws a
        // NullPointerException naming it. For example, calling build() after only taskId(...)
        // fails on isCompleted. An unset confirmationTasks stays null; otherwise it becomes an
        // ImmutableList.
        @RequiredMethods("isCompleted", "taskId", "coalescedDataUnion", "taskDataMap", "source", "taskDataType")
        fun build(): DriverCompletionTask = DriverCompletionTask(
            isCompleted = isCompleted ?: throw NullPointerException("isCompleted is null!"),
            taskId = taskId ?: throw NullPointerException("taskId is null!"),
            coalescedDataUnion = coalescedDataUnion ?: throw NullPointerException("coalescedDataUnion is null!"),
            taskDataMap = taskDataMap?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("taskDataMap is null!"),
            source = source ?: throw NullPointerException("source is null!"),
            taskDataType = taskDataType ?: throw NullPointerException("taskDataType is null!"),
            confirmationTasks = confirmationTasks?.let { ImmutableList.copyOf(it) }
        )
    }
}
