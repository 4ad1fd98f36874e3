/*
 * Builds an analytics event describing a no-jobs card: the page it appeared on is required, while
 * two message texts, a card action and a numeric date are optional. Values flow from the Builder,
 * stub or toBuilder into the immutable instance. addToMap then writes the required page plus
 * whichever optional fields are set into a prefixed string map.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class NoJobsCardMetadata(
    @get:JvmName("pageSeenOn") val pageSeenOn: PageContextV2,
    @get:JvmName("noJobsMessage") val noJobsMessage: String? = null,
    @get:JvmName("noJobsInlineMessage") val noJobsInlineMessage: String? = null,
    @get:JvmName("noJobsCardAction") val noJobsCardAction: NoJobsCardActionV2? = null,
    @get:JvmName("date") val date: Double? = null
) : BaseEvent() {
    override fun schemaName(): String = this.javaClass.simpleName

    fun toBuilder(): Builder = Builder(pageSeenOn = pageSeenOn, noJobsMessage = noJobsMessage, noJobsInlineMessage = noJobsInlineMessage, noJobsCardAction = noJobsCardAction, date = date)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "pageSeenOn"] = pageSeenOn.toString()
        // Each optional field adds a key only when it is non-null, so an instance built with just
        // pageSeenOn writes exactly one entry. toString on the String fields returns the text
        // unchanged.
        noJobsMessage?.let { map[prefix + "noJobsMessage"] = it.toString() }
        noJobsInlineMessage?.let { map[prefix + "noJobsInlineMessage"] = it.toString() }
        noJobsCardAction?.let { map[prefix + "noJobsCardAction"] = it.toString() }
        // date is a Double, so its text follows Kotlin's Double form: 1500000000.0 becomes "1.5E9"
        // and zero becomes "0.0", not "0".
        date?.let { map[prefix + "date"] = it.toString() }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NoJobsCardMetadata = NoJobsCardMetadata(
            pageSeenOn = RandomUtil.randomMemberOf(PageContextV2::class.java),
            noJobsMessage = RandomUtil.nullableRandomString(),
            noJobsInlineMessage = RandomUtil.nullableRandomString(),
            noJobsCardAction = RandomUtil.nullableRandomMemberOf(NoJobsCardActionV2::class.java),
            date = RandomUtil.nullableRandomDouble()
        )
    }

    class Builder(
        private var pageSeenOn: PageContextV2? = null,
        private var noJobsMessage: String? = null,
        private var noJobsInlineMessage: String? = null,
        private var noJobsCardAction: NoJobsCardActionV2? = null,
        private var date: Double? = null
    ) {
        fun pageSeenOn(pageSeenOn: PageContextV2) = apply { this.pageSeenOn = pageSeenOn }
        fun noJobsMessage(noJobsMessage: String?) = apply { this.noJobsMessage = noJobsMessage }
        fun noJobsInlineMessage(noJobsInlineMessage: String?) = apply { this.noJobsInlineMessage = noJobsInlineMessage }
        fun noJobsCardAction(noJobsCardAction: NoJobsCardActionV2?) = apply { this.noJobsCardAction = noJobsCardAction }
        fun date(date: Double?) = apply { this.date = date }

        fun build(): NoJobsCardMetadata {
            // Missing required fields are reported before the exception is thrown.
            val pageSeenOn = this.pageSeenOn ?: NullPointerException("pageSeenOn is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("pageSeenOn is null!")
                throw this
            }
            return NoJobsCardMetadata(
                pageSeenOn = pageSeenOn,
                noJobsMessage = noJobsMessage,
                noJobsInlineMessage = noJobsInlineMessage,
                noJobsCardAction = noJobsCardAction,
                date = date
            )
        }
    }
}
