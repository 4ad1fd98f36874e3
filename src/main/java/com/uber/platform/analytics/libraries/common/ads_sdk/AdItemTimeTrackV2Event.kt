/*
 * Wraps an AdItemTimeTrackV2Payload so it can be handed on as an Event2. Its identifier is the
 * string held by the given AdItemTimeTrackV2Enum value, and its EventType2 is looked up by name
 * from eventType, which defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ads_sdk.common.analytics.AnalyticsEventType

/**
 * [type]:CUSTOM [AnalyticsEventType:AnalyticsEventType.CUSTOM]
 */
public data class AdItemTimeTrackV2Event(
    val eventUUID: AdItemTimeTrackV2Enum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: AdItemTimeTrackV2Payload
) : Event2 {
    override fun getPayload(): AdItemTimeTrackV2Payload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * When valueOf throws because EventType2 has no entry with the name from eventType.toString(),
     * the event is still reported as CUSTOM rather than failing.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    public companion object
}
