/*
 * Builds and flattens an analytics event carrying one required message string. The Builder
 * collects the value, and build rejects a missing one by logging and then throwing. addToMap
 * writes the value into a caller-owned string map under a prefixed key. Companion factories can
 * start a builder empty or from stub values, or return a stub directly.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class LoadoutReminderMetadata(@get:JvmName("message") val message: String) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The prefix is joined with no separator, so prefix "reminder_" gives the key
        // "reminder_message".
        map["${prefix}message"] = message.toString()
    }

    fun toBuilder(): Builder = Builder(message)

    class Builder(private var message: String? = null) {
        fun message(message: String) = apply { this.message = message }
        fun build(): LoadoutReminderMetadata {
            val message = this.message
            if (message == null) {
                // Report the failed event creation before throwing
                val e = NullPointerException("message is null!")
                Logger.forKey("analytics_event_creation_failed").error("message is null!")
                throw e
            }

            return LoadoutReminderMetadata(message)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): LoadoutReminderMetadata = LoadoutReminderMetadata(
            message = RandomUtil.randomString()
        )
    }
}
