/*
 * Represents opening a load's details as an analytics event in which both the load id and the page
 * item type are required. Builder keeps both fields nullable until build, which logs and throws
 * for the first one that is missing. addToMap writes both fields on every call, and stub plus
 * toBuilder give a builder already filled with RandomUtil values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ShowLoadDetailsTapMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("pageItemType") val pageItemType: String
) : BaseEvent() {
    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = ShowLoadDetailsTapMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): ShowLoadDetailsTapMetadata {
            return ShowLoadDetailsTapMetadata(
                loadUuid = RandomUtil.randomString(),
                pageItemType = RandomUtil.randomString()
            )
        }
    }

    fun toBuilder(): Builder = Builder(loadUuid, pageItemType)

    /**
     * Neither field can be null here, so both prefixed keys are always written; prefix "d." gives
     * "d.loadUuid" and "d.pageItemType".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}loadUuid"] = loadUuid.toString()
        map["${prefix}pageItemType"] = pageItemType.toString()
    }

    open class Builder(
        private var loadUuid: String? = null,
        private var pageItemType: String? = null
    ) {

        open fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        /**
         * The setter accepts only a non-null String, so the builder field can be null only if it
         * was never set.
         */
        open fun pageItemType(pageItemType: String): Builder {
            this.pageItemType = pageItemType
            return this
        }

        /**
         * loadUuid is checked first, so if both fields are missing only the loadUuid failure is
         * logged and thrown. The pageItemType check is not reached in that case.
         */
        open fun build(): ShowLoadDetailsTapMetadata {
            return ShowLoadDetailsTapMetadata(
                loadUuid = loadUuid ?: throw NullPointerException("loadUuid is null!").also {
                    Logger.event("analytics_event_creation_failed")
                        .log("loadUuid is null!")
                },
                pageItemType = pageItemType ?: throw NullPointerException("pageItemType is null!").also {
                    Logger.event("analytics_event_creation_failed")
                        .log("pageItemType is null!")
                }
            )
        }
    }

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }
}
