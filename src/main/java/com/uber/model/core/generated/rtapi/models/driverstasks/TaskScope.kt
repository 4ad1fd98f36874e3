package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Scope of all the tasks sent to driver in a message.
 */
@GsonSerializable(TaskScope_GsonTypeAdapter::class)
@ThriftElement
data class TaskScope(
    /** Blocking tasks for the Driver */
    @Property val blockingTasks: ImmutableList<DriverTask>,

    /** Non blocking tasks for the Driver */
    @Property val nonBlockingTasks: ImmutableSet<DriverTask>,

    /** Completion task encompassing this message */
    @Property val completionTask: DriverCompletionTask
) {

    /**
     * Starts with all fields null, so build throws until each of the three setters has been
     * called; toBuilder and builderWithDefaults fill them all.
     */
    @ThriftElement.Builder
    class Builder(
        private var blockingTasks: List<DriverTask>? = null,
        private var nonBlockingTasks: Set<DriverTask>? = null,
        private var completionTask: DriverCompletionTask? = null
    ) {
        /** Blocking tasks for the Driver */
        fun blockingTasks(blockingTasks: List<DriverTask>) = apply { this.blockingTasks = blockingTasks }

        /** Non blocking tasks for the Driver */
        fun nonBlockingTasks(nonBlockingTasks: Set<DriverTask>) = apply { this.nonBlockingTasks = nonBlockingTasks }

        /** Completion task encompassing this message */
        fun completionTask(completionTask: DriverCompletionTask) = apply { this.completionTask = completionTask }

        /**
         * Only null is rejected, so empty task collections build. Fields are checked in
         * declaration order, so the first unset one names the exception.
         */
        @RequiredMethods("blockingTasks", "nonBlockingTasks", "completionTask")
        fun build(): TaskScope {
            // The builder holds plain List/Set, which are passed through ImmutableList.copyOf and ImmutableSet.copyOf to get
            // the field types.
            val missing = blockingTasks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("blockingTasks is null!")
            val missing1 = nonBlockingTasks?.let { ImmutableSet.copyOf(it) } ?: throw NullPointerException("nonBlockingTasks is null!")
            val missing2 = completionTask ?: throw NullPointerException("completionTask is null!")
            return TaskScope(
                blockingTasks = missing,
                nonBlockingTasks = missing1,
                completionTask = missing2
            )
        }
    }

    fun toBuilder() = Builder(blockingTasks = blockingTasks, nonBlockingTasks = nonBlockingTasks, completionTask = completionTask)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Sets every required field, so build on this builder does not hit the null checks.
        @JvmStatic
        fun builderWithDefaults() = builder()
                .blockingTasks(RandomUtil.randomListOf(DriverTask.Companion::stub))
                .nonBlockingTasks(RandomUtil.randomSetOf(DriverTask.Companion::stub))
                .completionTask(DriverCompletionTask.stub())

        // Values are random, so two calls can give unequal instances.
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
