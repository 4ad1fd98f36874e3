/*
 * Reports a step of saving an ID token to analytics4, keyed by a SaveIdTokenEnum value; the
 * payload holds the step, any error and which fields were present, and the type defaults to
 * CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.common.analytics.AnalyticsEventType

public data class SaveIdTokenEvent(@get:JvmName("eventUUID") public val eventUUID: SaveIdTokenEnum, @get:JvmName("eventType") public val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM, @get:JvmName("payload") public val payload: SaveIdTokenEventPayload) : Event2 {
  /**
   * If valueOf rejects the name of eventType, the event falls back to CUSTOM.
   */
  public override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getUuid(): String = eventUUID.string

  public override fun getPayload(): SaveIdTokenEventPayload = payload

  public companion object
}
