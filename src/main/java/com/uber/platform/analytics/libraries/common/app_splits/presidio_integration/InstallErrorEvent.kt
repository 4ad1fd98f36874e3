/*
 * Wraps an InstallErrorPayload as an Event2 whose type defaults to CUSTOM; the uuid comes from the
 * InstallErrorEnum string, and the payload is returned as it was given.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.common.analytics.AnalyticsEventType

data class InstallErrorEvent(
    val eventUUID: InstallErrorEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: InstallErrorPayload
): Event2 {
    override fun getPayload(): InstallErrorPayload = payload

    override fun getUuid(): String = eventUUID.string
    /**
     * The type name is resolved through EventType2.valueOf, and any exception maps to CUSTOM, so a
     * mismatched name never fails the call.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch(e: Exception) {
            EventType2.CUSTOM
        }

    companion object
}
