/*
 * Holds a task source paired with its uuid as an immutable value, created through a Builder that
 * checks its fields in build. toBuilder copies the current values into a new Builder so a changed
 * copy can be made; builderWithDefaults fills both fields with random values, and stub builds from
 * that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskSourceKey_GsonTypeAdapter::class)
@ThriftElement
data class TaskSourceKey(
    @Property val taskSource: TaskSource = TaskSource.OFFER_UNKNOWN,
    @Property val taskSourceUuid: TaskSourceUuid
) {

    /**
     * taskSource starts as OFFER_UNKNOWN, so only taskSourceUuid must be set before build, unless
     * null is passed to this constructor.
     */
    @ThriftElement.Builder
    class Builder(
        private var taskSource: TaskSource? = TaskSource.OFFER_UNKNOWN,
        private var taskSourceUuid: TaskSourceUuid? = null
    ) {

        fun taskSource(taskSource: TaskSource) = apply { this.taskSource = taskSource }

        fun taskSourceUuid(taskSourceUuid: TaskSourceUuid) = apply { this.taskSourceUuid = taskSourceUuid }

        @RequiredMethods("taskSource", "taskSourceUuid")
        fun build(): TaskSourceKey {
            val missing = taskSource ?: throw NullPointerException("taskSource is null!")
            // builder().build() with no uuid set ends here with a NullPointerException.
            val missing1 = taskSourceUuid ?: throw NullPointerException("taskSourceUuid is null!")
            return TaskSourceKey(taskSource = missing, taskSourceUuid = missing1)
        }
    }

    fun toBuilder() = Builder(taskSource = taskSource, taskSourceUuid = taskSourceUuid)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Any TaskSource constant may be picked, so stubs differ between calls.
        @JvmStatic
        fun builderWithDefaults() = builder()
                .taskSource(RandomUtil.randomMemberOf(TaskSource::class.java))
                .taskSourceUuid(RandomUtil.randomUuidTypedef(TaskSourceUuid::wrap))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
