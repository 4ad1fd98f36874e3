/*
 * Wraps a FeatureImpressionPayload as an Event2 whose type defaults to IMPRESSION; the uuid is the
 * enum's string, and the payload is returned as it was given.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.common.analytics.AnalyticsEventType

data class FeatureImpressionEvent(
    val eventUUID: FeatureImpressionEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: FeatureImpressionPayload
): Event2 {
    override fun getPayload(): FeatureImpressionPayload = payload

    override fun getUuid(): String = eventUUID.string
    /**
     * Matches the text of eventType.toString() against EventType2 constant names; if valueOf
     * throws, for example because no name matches, the type falls back to CUSTOM.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch(e: Exception) {
            EventType2.CUSTOM
        }

    companion object
}
