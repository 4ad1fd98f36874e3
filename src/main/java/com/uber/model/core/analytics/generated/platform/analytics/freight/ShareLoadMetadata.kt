/*
 * Represents sharing a load as an analytics event with a required load id and an optional short
 * link, and writes it into a prefixed string map. Builder holds nullable copies of both fields and
 * enforces the required one only in build. stub fills fields from RandomUtil, and
 * builderWithDefaults passes that stub through toBuilder so callers start from preset values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ShareLoadMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("shortLink") val shortLink: String? = null
) : BaseEvent() {
    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = ShareLoadMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): ShareLoadMetadata {
            return ShareLoadMetadata(
                loadUuid = RandomUtil.randomString(),
                shortLink = RandomUtil.nullableRandomString()
            )
        }
    }

    fun toBuilder(): Builder = Builder(loadUuid, shortLink)

    /**
     * With prefix "e." the load id lands under "e.loadUuid". A shortLink key appears only when the
     * link is non-null, so consumers must treat an absent key as no link.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}loadUuid"] = loadUuid.toString()
        shortLink?.let {
            map["${prefix}shortLink"] = it.toString()
        }
    }

    open class Builder(
        private var loadUuid: String? = null,
        private var shortLink: String? = null
    ) {

        open fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        open fun shortLink(shortLink: String?): Builder {
            this.shortLink = shortLink
            return this
        }

        /**
         * build reads the builder's current values, so one builder can produce several instances.
         * An unset loadUuid logs the failure event and then throws NullPointerException.
         */
        open fun build(): ShareLoadMetadata {
            return ShareLoadMetadata(
                loadUuid = loadUuid ?: throw NullPointerException("loadUuid is null!").also {
                    Logger.event("analytics_event_creation_failed")
                        .log("loadUuid is null!")
                },
                shortLink = shortLink
            )
        }
    }

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }
}
