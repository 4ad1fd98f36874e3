/*
 * Wraps a ValvoNoActionRequestedCustomEnum identifier and a ValvoNoActionRequestedPayload as an
 * Event2. The accessors return the enum's string, the converted type and the payload unchanged.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType

data class ValvoNoActionRequestedCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: ValvoNoActionRequestedCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: ValvoNoActionRequestedPayload,
) : kotlin.Any(), Event2 {
 

    override fun getUuid(): String = eventUUID.string
    /**
     * Converts the AnalyticsEventType by its toString() name through EventType2.valueOf. If that
     * throws, for example for a name with no matching constant, the result is CUSTOM.
     */
    override fun getType(): EventType2 = try {
        EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
        EventType2.CUSTOM
    }

    override fun getPayload(): ValvoNoActionRequestedPayload = payload
    
    companion object
}
