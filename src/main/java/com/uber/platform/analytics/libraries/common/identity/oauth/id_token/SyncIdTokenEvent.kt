/*
 * Wraps a SyncIdTokenEnum id, an event kind and a SyncIdTokenEventPayload as an Event2: getUuid
 * returns the id's string, getPayload the payload, and getType maps the kind by name onto
 * EventType2.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.common.analytics.AnalyticsEventType

public data class SyncIdTokenEvent(@get:JvmName("name") public val name: SyncIdTokenEnum, @get:JvmName("eventType") public val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM, @get:JvmName("payload") public val payload: SyncIdTokenEventPayload) : Event2 {
  public override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // Reached when valueOf throws for the kind's name; the event is then typed CUSTOM.
      EventType2.CUSTOM
    }

  public override fun getUuid(): String = name.string

  public override fun getPayload(): SyncIdTokenEventPayload = payload

  public companion object
}
