package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger

/**
 * A count reported with an event (the payment profile store reports how many profiles it read,
 * -1 when none were stored).
 */
data class SimpleCountMetadata(
    @get:JvmName("count") val count: Int
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "count"] = count.toString()
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(private var count: Int? = null) {
        fun count(count: Int) = apply { this.count = count }

        /** count is required: a missing one is logged under "analytics_event_creation_failed" and thrown. */
        fun build(): SimpleCountMetadata {
            this.count?.let {
                return SimpleCountMetadata(it)
            } ?: run {
                val e = NullPointerException("count is null!")
                Logger.forKey("analytics_event_creation_failed").error("count is null!")
                throw e
            }
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
