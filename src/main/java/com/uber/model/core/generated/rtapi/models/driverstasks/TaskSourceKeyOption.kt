/*
 * Holds a tagged union that carries either a TaskSourceKey or a None value, with the type field
 * naming which case is meant. Instances come from the create factories, which set one payload
 * together with its matching type, or from the Builder, which sets each field on its own and
 * checks only that type is non-null. The is-methods read only type, while the cached string reads
 * only which payload is present.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskSourceKeyOption_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class TaskSourceKeyOption(
    @get:JvmName("taskSourceKey") @Property val taskSourceKey: TaskSourceKey? = null,
    @get:JvmName("none") @Property val none: None? = null,
    @get:JvmName("type") @Property val type: TaskSourceKeyOptionUnionType = TaskSourceKeyOptionUnionType.UNKNOWN,
) {

    /**
     * Built on the first toString call and reused after that, which holds because every field is a
     * val. The branch depends on whether taskSourceKey is non-null, not on type; for example,
     * createNone(n) prints type=NONE and none=n.
     */
    internal val _toString by lazy {
        if (taskSourceKey != null) {
            "TaskSourceKeyOption(type=$type, taskSourceKey=$taskSourceKey)"
        } else {
            "TaskSourceKeyOption(type=$type, none=$none)"
        }
    }

    /**
     * Checks only the tag and does not confirm that taskSourceKey is non-null, since a
     * Builder-made instance can pair any type with any payload.
     */
    fun isTaskSourceKey(): Boolean {
        return type == TaskSourceKeyOptionUnionType.TASK_SOURCE_KEY
    }

    fun isNone(): Boolean {
        return type == TaskSourceKeyOptionUnionType.NONE
    }

    fun isUnknown(): Boolean {
        return type == TaskSourceKeyOptionUnionType.UNKNOWN
    }

    /**
     * Copies all three fields into a new Builder, so calling build() on it yields an equal
     * instance.
     */
    internal fun toBuilder(): Builder = Builder(taskSourceKey = taskSourceKey, none = none, type = type)

    @ThriftElement.Builder
    class Builder(
        private var taskSourceKey: TaskSourceKey? = null,
        private var none: None? = null,
        private var type: TaskSourceKeyOptionUnionType? = TaskSourceKeyOptionUnionType.UNKNOWN,
    ) {
        fun taskSourceKey(taskSourceKey: TaskSourceKey?) = apply { this.taskSourceKey = taskSourceKey }

        fun none(none: None?) = apply { this.none = none }

        fun type(type: TaskSourceKeyOptionUnionType) = apply { this.type = type }

        @RequiredMethods("type")
        fun build(): TaskSourceKeyOption {
            // Throws when type was passed as null through the Builder constructor, because the
            // type setter accepts only non-null values and the default is UNKNOWN.
            val type = this.type ?: throw NullPointerException("type is null!")

            return TaskSourceKeyOption(taskSourceKey = taskSourceKey, none = none, type = type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder()
                .taskSourceKey(TaskSourceKey.stub())
                .taskSourceKey(RandomUtil.nullableOf { TaskSourceKey.stub() })
                .none(RandomUtil.nullableRandomMemberOf(None::class.java))
                .type(RandomUtil.randomMemberOf(TaskSourceKeyOptionUnionType::class.java))

        @JvmStatic
        fun stub(): TaskSourceKeyOption = builderWithDefaults().build()

        /**
         * Leaves none null so that the payload matches the TASK_SOURCE_KEY tag.
         */
        @JvmStatic
        fun createTaskSourceKey(taskSourceKey: TaskSourceKey) =
            TaskSourceKeyOption(
                taskSourceKey = taskSourceKey,
                type = TaskSourceKeyOptionUnionType.TASK_SOURCE_KEY,
            )

        @JvmStatic
        fun createNone(none: None) =
            TaskSourceKeyOption(none = none, type = TaskSourceKeyOptionUnionType.NONE)

        @JvmStatic
        fun createUnknown() = TaskSourceKeyOption(type = TaskSourceKeyOptionUnionType.UNKNOWN)
    }

    override fun toString(): String = _toString
}
