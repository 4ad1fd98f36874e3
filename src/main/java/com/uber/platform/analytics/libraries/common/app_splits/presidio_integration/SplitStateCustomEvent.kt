/*
 * Wraps a SplitStatePayload as an Event2 whose type defaults to CUSTOM, with the uuid taken from
 * the SplitStateCustomEnum string.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.common.analytics.AnalyticsEventType

data class SplitStateCustomEvent(
    val eventUUID: SplitStateCustomEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: SplitStatePayload
): Event2 {
    override fun getPayload(): SplitStatePayload = payload

    override fun getUuid(): String = eventUUID.string
    /**
     * If valueOf throws on eventType's text, the type becomes CUSTOM, so a name with no match is
     * still logged.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch(e: Exception) {
            EventType2.CUSTOM
        }

    companion object
}
