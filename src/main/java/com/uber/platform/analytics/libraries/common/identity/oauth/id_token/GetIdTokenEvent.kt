/*
 * Reports a step of fetching an ID token to analytics4, keyed by a GetIdTokenEnum value; the
 * payload carries the step and any error details, and the type defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.common.analytics.AnalyticsEventType

public data class GetIdTokenEvent(@get:JvmName("eventUUID") public val eventUUID: GetIdTokenEnum, @get:JvmName("eventType") public val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM, @get:JvmName("payload") public val payload: GetIdTokenEventPayload) : Event2 {
  /**
   * If valueOf rejects the name of eventType, the event falls back to CUSTOM.
   */
  public override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getUuid(): String = eventUUID.string

  public override fun getPayload(): GetIdTokenEventPayload = payload

  public companion object
}
