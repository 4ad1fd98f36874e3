/*
 * Pairs a required message with an optional useCaseKey as an analytics event payload and writes
 * them into a string map under a key prefix the caller passes in. Builder keeps both fields
 * nullable until build, which rejects a missing message. stub() fills message from randomString
 * and useCaseKey from nullableRandomString.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class GenericMessageMetadata (
    @get:JvmName("message") val message: String,
    @get:JvmName("useCaseKey") val useCaseKey: String? = null
    ) : BaseEvent() {
    fun toBuilder() = Builder(message, useCaseKey)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        this.let {
            // message is always written, but useCaseKey only when it is non-null. With prefix "p."
            // and a null useCaseKey, the map gets just "p.message".
            map[prefix + "message"] = it.message   // NON_NULL
            it.useCaseKey?.let { prop -> map[prefix + "useCaseKey"] = prop }
        }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(
        private var message: String? = null,
        private var useCaseKey: String? = null
    ) {
        fun message(message: String) =
            apply { this.message = message }

        fun useCaseKey(useCaseKey: String?) =
            apply { this.useCaseKey = useCaseKey }

        fun build(): GenericMessageMetadata {
            // Only message is checked; useCaseKey passes through as it is, null included.
            this.message?.let {
                return GenericMessageMetadata(it, useCaseKey)
            } ?: run {
                // A null message is logged under analytics_event_creation_failed and then thrown
                // as a NullPointerException.
                val e = NullPointerException("message is null!")
                Logger.forKey("analytics_event_creation_failed")
                    .error("message is null!")
                throw e
            }
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): GenericMessageMetadata = GenericMessageMetadata(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString()
            )
    }
}
