/*
 * Describes a load status action as an analytics event, with loadUuid and action required and
 * pageType and taskUuid optional. The object is immutable and flattens itself into a string map
 * under a key prefix, writing the optional fields only when they are present. The Builder gathers
 * values from its setters, from toBuilder or from the random stub, and checks the two required
 * fields only when build is called; a builder from builder() therefore needs both set first.
 * equals, hashCode, toString and the componentN functions all read through the open accessors, so
 * a subclass that overrides an accessor changes what they see.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

open class LoadStatusActionMetadata(
    private val loadUuid: String,
    private val action: String,
    private val pageType: String? = null,
    private val taskUuid: String? = null
) : BaseEvent() {
    open fun loadUuid(): String = loadUuid

    open fun action(): String = action

    open fun pageType(): String? = pageType

    open fun taskUuid(): String? = taskUuid

    open fun toBuilder(): Builder {
        return Builder(loadUuid(), action(), pageType(), taskUuid())
    }

    /**
     * A null pageType or taskUuid leaves its key out of the map instead of writing a placeholder.
     * With prefix "s." and only the required fields set, the map gains just "s.loadUuid" and
     * "s.action".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "loadUuid"] = loadUuid()
        map[prefix + "action"] = action()
        pageType()?.let {
            map[prefix + "pageType"] = it.toString()
        }
        taskUuid()?.let {
            map[prefix + "taskUuid"] = it.toString()
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    operator fun component1(): String = loadUuid()

    operator fun component2(): String = action()

    operator fun component3(): String? = pageType()

    operator fun component4(): String? = taskUuid()

    fun copy(
        loadUuid: String = this.loadUuid(),
        action: String = this.action(),
        pageType: String? = this.pageType(),
        taskUuid: String? = this.taskUuid()
    ): LoadStatusActionMetadata {
        return LoadStatusActionMetadata(loadUuid, action, pageType, taskUuid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadStatusActionMetadata) {
            return false
        }
        if (loadUuid() != other.loadUuid()) {
            return false
        }
        if (action() != other.action()) {
            return false
        }
        if (pageType() != other.pageType()) {
            return false
        }
        if (taskUuid() != other.taskUuid()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null counting as 0.
        // Hashes 1, 2, null and 4 give ((1*31+2)*31+0)*31+4 = 31717.
        return ((loadUuid().hashCode() * 31 + action().hashCode()) * 31 +
            (pageType()?.hashCode() ?: 0)) * 31 +
            (taskUuid()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LoadStatusActionMetadata(loadUuid=" + loadUuid() + ", action=" + action() + ", pageType=" + pageType() +
            ", taskUuid=" + taskUuid() + ")"
    }

    open class Builder(
        private var loadUuid: String? = null,
        private var action: String? = null,
        private var pageType: String? = null,
        private var taskUuid: String? = null
    ) {
        open fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        open fun action(action: String): Builder {
            this.action = action
            return this
        }

        /**
         * Optional setters accept null, which clears a value copied in by toBuilder or
         * builderWithDefaults.
         */
        open fun pageType(pageType: String?): Builder {
            this.pageType = pageType
            return this
        }

        open fun taskUuid(taskUuid: String?): Builder {
            this.taskUuid = taskUuid
            return this
        }

        /**
         * loadUuid is checked before action, so when both are missing only the loadUuid failure is
         * logged and thrown. The optional fields pass through unchanged.
         */
        open fun build(): LoadStatusActionMetadata {
            val message = "loadUuid is null!"
            val loadUuid = this.loadUuid ?: throw NullPointerException(message).also {
                Logger.forKey("analytics_event_creation_failed").error(message)
            }
            val message1 = "action is null!"
            val action = this.action ?: throw NullPointerException(message1).also {
                Logger.forKey("analytics_event_creation_failed").error(message1)
            }
            return LoadStatusActionMetadata(
                loadUuid,
                action,
                pageType,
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
                null,
                null
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): LoadStatusActionMetadata {
            // The optional fields are drawn with nullableRandomString, so a stub may lack pageType
            // or taskUuid.
            return LoadStatusActionMetadata(
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString()
            )
        }
    }
}
