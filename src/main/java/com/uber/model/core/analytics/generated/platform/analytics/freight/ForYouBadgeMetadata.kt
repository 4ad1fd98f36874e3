/*
 * Wraps a single required string, badgeStatus, as an analytics event that addToMap writes under a
 * prefixed key and that schemaName names by its class. The nested Builder holds the field as
 * nullable until build checks it. toBuilder round-trips an instance, and stub builds one with a
 * random value.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class ForYouBadgeMetadata(
    @get:JvmName("badgeStatus") val badgeStatus: String
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "x_" the key becomes "x_badgeStatus", and any earlier value under that key
        // is overwritten.
        map.put("${prefix}badgeStatus", badgeStatus)
    }

    override fun schemaName(): String {
        // The data class is final, so this is always "ForYouBadgeMetadata".
        return javaClass.simpleName
    }

    fun toBuilder(): Builder = Builder(badgeStatus)

    open class Builder @JvmOverloads constructor(
        private var badgeStatus: String? = null
    ) {
        open fun badgeStatus(badgeStatus: String): Builder = apply {
            this.badgeStatus = badgeStatus
        }

        // Fails if badgeStatus was never set, as with a bare builder() call.
        open fun build(): ForYouBadgeMetadata {
            // A missing field is reported before the exception is thrown.
            val badgeStatus = this.badgeStatus ?: throw NullPointerException("badgeStatus is null!").also {
                Logger.withKey("analytics_event_creation_failed").error("badgeStatus is null!")
            }
            return ForYouBadgeMetadata(badgeStatus)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ForYouBadgeMetadata = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder().badgeStatus(RandomUtil.randomString())
    }
}
