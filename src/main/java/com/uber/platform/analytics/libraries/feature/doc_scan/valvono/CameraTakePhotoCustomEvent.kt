/*
 * Wraps a CameraTakePhotoCustomEnum identifier and a CameraTakePhotoPayload as an Event2. getUuid,
 * getType and getPayload read straight from the constructor values, and the type defaults to
 * CUSTOM.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType

data class CameraTakePhotoCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: CameraTakePhotoCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: CameraTakePhotoPayload,
) : kotlin.Any(), Event2 {
 

    override fun getUuid(): String = eventUUID.string
    /**
     * Because the lookup sits inside try, an eventType.toString() that names no EventType2
     * constant gives CUSTOM instead of an exception.
     */
    override fun getType(): EventType2 = try {
        EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
        EventType2.CUSTOM
    }

    override fun getPayload(): CameraTakePhotoPayload = payload
    
    companion object
}
