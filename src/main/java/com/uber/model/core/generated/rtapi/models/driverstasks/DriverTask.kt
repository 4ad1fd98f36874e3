/*
 * Models a task record with three required fields: a completion flag, a TaskId and a
 * DriverTaskDataUnion payload. Instances are built through the constructor or Builder, or copied
 * with toBuilder so fields can be changed, and build rejects any unset field. The companion's
 * builderWithDefaults and stub fill all three fields with generated values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverTask_GsonTypeAdapter::class)
@ThriftElement
data class DriverTask(
    @Property
    val isCompleted: Boolean,
    @Property
    @get:JvmName("taskId")
    val taskId: TaskId,
    @Property
    @get:JvmName("driverTaskDataUnion")
    val driverTaskDataUnion: DriverTaskDataUnion
) {

    fun toBuilder() = Builder(isCompleted, taskId, driverTaskDataUnion)

    /**
     * Fields are nullable only so that unset values can be detected. Each setter takes a non-null
     * argument, so once a field is set it cannot be cleared.
     */
    @ThriftElement.Builder
    class Builder(
        private var isCompleted: Boolean? = null,
        private var taskId: TaskId? = null,
        private var driverTaskDataUnion: DriverTaskDataUnion? = null
    ) {

        fun isCompleted(isCompleted: Boolean) = apply { this.isCompleted = isCompleted }

        fun taskId(taskId: TaskId) = apply { this.taskId = taskId }

        fun driverTaskDataUnion(driverTaskDataUnion: DriverTaskDataUnion) = apply { this.driverTaskDataUnion = driverTaskDataUnion }

        @RequiredMethods("isCompleted", "taskId", "driverTaskDataUnion")
        fun build(): DriverTask {
            // The checks run in declaration order, so builder().taskId(id).build() throws
            // "isCompleted is null!" before taskId or driverTaskDataUnion is checked.
            val isCompleted = isCompleted ?: throw NullPointerException("isCompleted is null!")
            val taskId = taskId ?: throw NullPointerException("taskId is null!")
            val driverTaskDataUnion = driverTaskDataUnion ?: throw NullPointerException("driverTaskDataUnion is null!")
            return DriverTask(isCompleted, taskId, driverTaskDataUnion)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // taskId comes from RandomUtil.randomStringTypedef, whose lambda wraps the generated
            // string with TaskId.wrap. The union comes from DriverTaskDataUnion.stub.
            return builder()
                    .isCompleted(RandomUtil.randomBoolean())
                    .taskId(RandomUtil.randomStringTypedef { TaskId.wrap(it) })
                    .driverTaskDataUnion(DriverTaskDataUnion.stub())
        }

        @JvmStatic
        fun stub(): DriverTask {
            return builderWithDefaults().build()
        }
    }
}
