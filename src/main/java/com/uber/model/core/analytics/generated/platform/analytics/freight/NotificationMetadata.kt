/*
 * Records the deeplink schema of a notification as an analytics event whose single field is
 * required. Values set on the builder are checked only in build(). When the field is missing,
 * build() logs under "analytics_event_creation_failed" and then throws, so callers must set the
 * field before building. stub() and builderWithDefaults() start from a random non-null string.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class NotificationMetadata(@get:JvmName("deeplinkSchema") val deeplinkSchema: String) : BaseEvent() {
    fun toBuilder() = Builder(deeplinkSchema)
    /**
     * The field is nullable here even though the event's field is not, so that builder() can start
     * empty. Nothing checks the field until build().
     */
    class Builder(private var deeplinkSchema: String? = null) {
        fun deeplinkSchema(deeplinkSchema: String) = apply { this.deeplinkSchema = deeplinkSchema }
        fun build(): NotificationMetadata {
            // A missing required field is reported before failing
            val deeplinkSchema = deeplinkSchema ?: run {
                val e = NullPointerException("deeplinkSchema is null!")
                Logger.forKey("analytics_event_creation_failed").error("deeplinkSchema is null!")
                throw e
            }
            return NotificationMetadata(deeplinkSchema)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NotificationMetadata(deeplinkSchema = RandomUtil.randomString())
    }

    override fun schemaName(): String = javaClass.simpleName
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The field's type is non-null, so this entry is written for every instance, unlike the
        // optional fields of the sibling events.
        map.put(prefix + "deeplinkSchema", deeplinkSchema)
    }
}
