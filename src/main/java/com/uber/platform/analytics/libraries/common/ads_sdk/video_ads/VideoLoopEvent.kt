/*
 * Wraps a VideoEventPayload as an Event2, with the identifier taken from the string of a
 * VideoLoopEnum value. Its type comes from eventType, which defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ads_sdk.video_ads.common.analytics.AnalyticsEventType

/**
 *  [type]:CUSTOM [AnalyticsEventType:AnalyticsEventType.CUSTOM]
 */
public data class VideoLoopEvent(
    val eventUUID: VideoLoopEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: VideoEventPayload
) : Event2 {
    override fun getPayload(): VideoEventPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * The lookup uses eventType.toString() as the EventType2 name. Any exception from valueOf
     * yields CUSTOM instead of escaping getType.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    companion object
}
