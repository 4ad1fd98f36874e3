/*
 * Wraps a VideoEventPayload as an Event2 whose identifier is the string of a VideoLoadTimeEnum
 * value. The EventType2 is looked up from eventType, which defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ads_sdk.video_ads.common.analytics.AnalyticsEventType

/**
 * [type]:CUSTOM [AnalyticsEventType:AnalyticsEventType.CUSTOM]
 */
public data class VideoLoadTimeEvent(
    val eventUUID: VideoLoadTimeEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: VideoEventPayload
) : Event2 {
    override fun getPayload(): VideoEventPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * A name that EventType2 does not have makes valueOf throw. The catch then returns CUSTOM, so
     * callers always get a type.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    public companion object
}
