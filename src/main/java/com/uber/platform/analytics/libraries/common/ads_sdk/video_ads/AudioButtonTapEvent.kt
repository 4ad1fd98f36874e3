/*
 * Pairs a VideoEventPayload with an AudioButtonTapEnum value so it can be passed on as an Event2.
 * The identifier is that value's string, and the type is resolved from eventType, which defaults
 * to TAP.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ads_sdk.video_ads.common.analytics.AnalyticsEventType

/**
 * [type]:TAP [AnalyticsEventType:AnalyticsEventType.TAP]
 */
public data class AudioButtonTapEvent(
    val eventUUID: AudioButtonTapEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: VideoEventPayload
) : Event2 {
    override fun getPayload(): VideoEventPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * The event type is matched by the name from eventType.toString(). If valueOf throws because
     * EventType2 lacks that name, the event is reported as CUSTOM.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    public companion object
}
