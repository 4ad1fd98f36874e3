/*
 * Wraps a VideoEventPayload as an Event2, taking its identifier from the string of a
 * TimeElapsedBeforeVideoPlayedEnum value. Its type is resolved from eventType, which defaults to
 * CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ads_sdk.video_ads.common.analytics.AnalyticsEventType

/**
 * [type]:CUSTOM [AnalyticsEventType:AnalyticsEventType.CUSTOM]
 */
public data class TimeElapsedBeforeVideoPlayedEvent(
    val eventUUID: TimeElapsedBeforeVideoPlayedEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: VideoEventPayload
) : Event2 {
    override fun getPayload(): VideoEventPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * If valueOf throws because EventType2 has no entry with that name, this falls back to CUSTOM,
     * so getType never propagates the exception.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    public companion object
}
