/*
 * Wraps a ValvoNoAbortedCustomEnum identifier and a ValvoNoAbortedPayload as an Event2. Its uuid
 * comes from the enum's string, and its type defaults to CUSTOM unless the caller passes another.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType

data class ValvoNoAbortedCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: ValvoNoAbortedCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: ValvoNoAbortedPayload,
) : kotlin.Any(), Event2 {
 

    override fun getUuid(): String = eventUUID.string
    /**
     * The type is converted by name: the text of eventType must match an EventType2 constant. Any
     * exception raised in the conversion falls back to CUSTOM.
     */
    override fun getType(): EventType2 = try {
        EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
        EventType2.CUSTOM
    }

    override fun getPayload(): ValvoNoAbortedPayload = payload
    
    companion object
}
