/*
 * Pairs a TaskSourceKeyOption with a SingleTaskDataUnion as a value, using the same chained
 * Builder pattern: setters store into nullable slots and build refuses to finish until both are
 * present. toBuilder reloads both current values into a fresh Builder. The companion's defaults
 * come from each nested type's own stub, so stub here succeeds only if those stubs do.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement

@GsonSerializable(SingleTaskData_GsonTypeAdapter::class)
@ThriftElement
data class SingleTaskData(
    @get:JvmName("taskSourceKeyOption") @Property val taskSourceKeyOption: TaskSourceKeyOption,
    @get:JvmName("taskDataUnion") @Property val taskDataUnion: SingleTaskDataUnion
) {

    fun toBuilder(): Builder {
        return Builder(taskSourceKeyOption, taskDataUnion)
    }

    @ThriftElement.Builder
    class Builder(private var taskSourceKeyOption: TaskSourceKeyOption? = null, private var taskDataUnion: SingleTaskDataUnion? = null) {

        fun taskSourceKeyOption(taskSourceKeyOption: TaskSourceKeyOption): Builder {
            this.taskSourceKeyOption = taskSourceKeyOption

            return this
        }

        fun taskDataUnion(taskDataUnion: SingleTaskDataUnion): Builder {
            this.taskDataUnion = taskDataUnion

            return this
        }

        @RequiredMethods("taskSourceKeyOption", "taskDataUnion")
        fun build(): SingleTaskData {
            // A missing taskSourceKeyOption is reported before taskDataUnion, since the elvis
            // checks run left to right in argument order.
            return SingleTaskData(
                taskSourceKeyOption ?:
            throw NullPointerException("taskSourceKeyOption is null!"),
                taskDataUnion ?:
            throw NullPointerException("taskDataUnion is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each structured field is filled from its own type's stub rather than a random
            // string, which gives a complete nested value.
            return builder()
                .taskSourceKeyOption(TaskSourceKeyOption.stub())
                .taskDataUnion(SingleTaskDataUnion.stub())
        }

        @JvmStatic
        fun stub(): SingleTaskData {
            return builderWithDefaults().build()
        }
    }

}
