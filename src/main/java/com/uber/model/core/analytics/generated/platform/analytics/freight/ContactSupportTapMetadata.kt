/*
 * Holds the payload for a contact-support tap, made of an optional job UUID and a required page
 * context. addToMap flattens it into prefixed string entries. Builder assembles it field by field
 * and enforces the required field only when build() runs. stub() and builderWithDefaults() give
 * filled-in instances.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Metadata for Contact Support click event
 */
data class ContactSupportTapMetadata(
    @get:JvmName("jobUUID") val jobUUID: String? = null,
    @get:JvmName("pageCameFrom") val pageCameFrom: PageContextV2
)
:
    BaseEvent() {

    fun toBuilder(): Builder = Builder(jobUUID, pageCameFrom)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        jobUUID?.let {
            map[prefix + "jobUUID"] = it.toString()
        }
        // pageCameFrom is non-null in the class, so its key is written on every call, unlike
        // jobUUID, which is skipped when null.
        map[prefix + "pageCameFrom"] = pageCameFrom.toString()
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * pageCameFrom is nullable here even though the class requires it, so builder() can start
     * empty. A builder whose pageCameFrom was never set throws from build().
     */
    class Builder(
        private var jobUUID: String? = null,
        private var pageCameFrom: PageContextV2? = null
    ) {

        fun jobUUID(jobUUID: String?) = this.apply { this.jobUUID = jobUUID }

        fun pageCameFrom(pageCameFrom: PageContextV2) = this.apply { this.pageCameFrom = pageCameFrom }

        // A missing required field is reported before the exception is thrown.
        fun build(): ContactSupportTapMetadata = ContactSupportTapMetadata(
            jobUUID = jobUUID,
            pageCameFrom = pageCameFrom ?: throw NullPointerException("pageCameFrom is null!").apply {
                Logger.monitor("analytics_event_creation_failed").error("pageCameFrom is null!")
            }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(
        ): ContactSupportTapMetadata = ContactSupportTapMetadata(
            jobUUID = RandomUtil.nullableRandomString(),
            pageCameFrom = RandomUtil.randomMemberOf(PageContextV2::class.java)
        )
    }
}
