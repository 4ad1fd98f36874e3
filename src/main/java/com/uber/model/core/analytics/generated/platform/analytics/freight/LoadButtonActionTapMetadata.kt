/*
 * Holds three required strings, a load UUID, an action and a task UUID, as an immutable analytics
 * event that writes itself into a prefixed string map. No field is nullable, so addToMap writes
 * all three keys every time, and equals and hashCode need no null handling. New values come from
 * the Builder, from toBuilder or from copy; the Builder checks each field in order and throws on
 * the first one missing. stub fills every field with a random string, so builderWithDefaults
 * always yields a builder whose build succeeds.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

open class LoadButtonActionTapMetadata(
    private val loadUuid: String,
    private val action: String,
    private val taskUuid: String
) : BaseEvent() {
    open fun loadUuid(): String = loadUuid

    open fun action(): String = action

    open fun taskUuid(): String = taskUuid

    open fun toBuilder(): Builder {
        return Builder(loadUuid(), action(), taskUuid())
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each key is the prefix followed by the field name, so prefix "load." gives
        // "load.loadUuid", "load.action" and "load.taskUuid". An entry already in the map under
        // the same key is overwritten.
        map[prefix + "loadUuid"] = loadUuid()
        map[prefix + "action"] = action()
        map[prefix + "taskUuid"] = taskUuid()
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    operator fun component1(): String = loadUuid()

    operator fun component2(): String = action()

    operator fun component3(): String = taskUuid()

    fun copy(
        loadUuid: String = this.loadUuid(),
        action: String = this.action(),
        taskUuid: String = this.taskUuid()
    ): LoadButtonActionTapMetadata {
        return LoadButtonActionTapMetadata(loadUuid, action, taskUuid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadButtonActionTapMetadata) {
            return false
        }
        if (loadUuid() != other.loadUuid()) {
            return false
        }
        if (action() != other.action()) {
            return false
        }
        if (taskUuid() != other.taskUuid()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (loadUuid().hashCode() * 31 + action().hashCode()) * 31 + taskUuid().hashCode()
    }

    override fun toString(): String {
        return "LoadButtonActionTapMetadata(loadUuid=" + loadUuid() + ", action=" + action() + ", taskUuid=" +
            taskUuid() + ")"
    }

    open class Builder(
        private var loadUuid: String? = null,
        private var action: String? = null,
        private var taskUuid: String? = null
    ) {
        /**
         * Setters take non-null strings only, so once a field is set the builder cannot put it
         * back to null.
         */
        open fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        open fun action(action: String): Builder {
            this.action = action
            return this
        }

        open fun taskUuid(taskUuid: String): Builder {
            this.taskUuid = taskUuid
            return this
        }

        /**
         * Checks run on loadUuid, then action, then taskUuid. Only the first null field is logged
         * under the creation-failure key and reported in the thrown NullPointerException, so an
         * empty builder fails with "loadUuid is null!".
         */
        open fun build(): LoadButtonActionTapMetadata {
            val message = "loadUuid is null!"
            val loadUuid = this.loadUuid ?: throw NullPointerException(message).also {
                Logger.forKey("analytics_event_creation_failed").error(message)
            }
            val message1 = "action is null!"
            val action = this.action ?: throw NullPointerException(message1).also {
                Logger.forKey("analytics_event_creation_failed").error(message1)
            }
            val message2 = "taskUuid is null!"
            val taskUuid = this.taskUuid ?: throw NullPointerException(message2).also {
                Logger.forKey("analytics_event_creation_failed").error(message2)
            }
            return LoadButtonActionTapMetadata(
                loadUuid,
                action,
                taskUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder(
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): LoadButtonActionTapMetadata {
            return LoadButtonActionTapMetadata(
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                RandomUtil.randomString()
            )
        }
    }
}
