/*
 * Joins an event id constant, a UserIdentifierPayload and an analytics type into an Event2. The
 * type is resolved on each getType call.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.usl.common.analytics.AnalyticsEventType

/**
 * Analytics event UserIdentifierAutofillPrefetchSuccess: its id, its payload and its type.
 */
data class UserIdentifierAutofillPrefetchSuccessEvent(
  @get:JvmName("eventUUID") val eventUUID: UserIdentifierAutofillPrefetchSuccessEnum,
  @get:JvmName("payload") val payload: UserIdentifierPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Looks up EventType2 by the AnalyticsEventType constant's name. Any exception from the
      // lookup turns into CUSTOM rather than failing the event.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): UserIdentifierPayload = payload

  companion object
}
