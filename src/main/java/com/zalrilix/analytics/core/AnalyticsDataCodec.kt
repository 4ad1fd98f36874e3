package com.zalrilix.analytics.core

/**
 * The identifier of an analytics event: the event's uuid.
 */
data class AnalyticsDataCodec(private val value: String) {
    fun uuid(): String = value

    companion object {
        @JvmStatic
        fun create(uuid: String) = AnalyticsDataCodec(uuid)
    }
}
