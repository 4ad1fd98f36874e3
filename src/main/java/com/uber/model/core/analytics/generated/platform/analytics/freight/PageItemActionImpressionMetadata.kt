/*
 * Holds the three string fields of one page-item action impression and flattens them into a string
 * map for the analytics layer through addToMap. Instances are made directly, through Builder, or
 * through stub. Builder checks that every field is set before it constructs anything. stub fills
 * each field with a random string. toBuilder and builderWithDefaults feed an existing or stubbed
 * instance back into a Builder for editing.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class PageItemActionImpressionMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("pageItemType") val pageItemType: String,
    @get:JvmName("taskUuid") val taskUuid: String
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(loadUuid, pageItemType, taskUuid)
    }

    /**
     * Writes each field under the prefix plus its name, so prefix "item." gives keys such as
     * "item.loadUuid". Any entries already under those keys are overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "loadUuid"] = loadUuid.toString()
        map[prefix + "pageItemType"] = pageItemType.toString()
        map[prefix + "taskUuid"] = taskUuid.toString()
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    open class Builder(
        private var loadUuid: String? = null,
        private var pageItemType: String? = null,
        private var taskUuid: String? = null
    ) {
        open fun loadUuid(loadUuid: String): Builder = apply { this.loadUuid = loadUuid }

        open fun pageItemType(pageItemType: String): Builder = apply { this.pageItemType = pageItemType }

        open fun taskUuid(taskUuid: String): Builder = apply { this.taskUuid = taskUuid }

        /**
         * Checks the fields in declaration order and throws on the first one still null, after
         * logging its message under the analytics_event_creation_failed tag. A bare builder() with
         * no setters called therefore fails on loadUuid.
         */
        open fun build(): PageItemActionImpressionMetadata {
            return PageItemActionImpressionMetadata(
                loadUuid = loadUuid ?: throw NullPointerException("loadUuid is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                pageItemType = pageItemType ?: throw NullPointerException("pageItemType is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                taskUuid = taskUuid ?: throw NullPointerException("taskUuid is null!".also { Logger.tag("analytics_event_creation_failed").log(it) })
            )
        }

    }

    companion object {
         @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic fun stub(): PageItemActionImpressionMetadata {
            return PageItemActionImpressionMetadata(
                loadUuid = RandomUtil.randomString(),
                pageItemType = RandomUtil.randomString(),
                taskUuid = RandomUtil.randomString()
            )
        }
    }
}
