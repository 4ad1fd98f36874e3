/*
 * Wraps a CameraBackTapCustomEnum identifier and a ValvoNoStepPayload as an Event2. The uuid is
 * the enum's string, and the type defaults to TAP.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType

data class CameraBackTapCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: CameraBackTapCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    @get:JvmName("payload") val payload: ValvoNoStepPayload,
) : kotlin.Any(), Event2 {
 

    override fun getUuid(): String = eventUUID.string
    /**
     * Looks up the EventType2 constant whose name equals eventType.toString(). If valueOf throws,
     * for example because no constant has that name, the event is reported as CUSTOM.
     */
    override fun getType(): EventType2 = try {
        EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
        EventType2.CUSTOM
    }

    override fun getPayload(): ValvoNoStepPayload = payload
    
    companion object
}
