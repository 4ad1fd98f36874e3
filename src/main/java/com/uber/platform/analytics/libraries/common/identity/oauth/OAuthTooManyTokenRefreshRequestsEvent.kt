/*
 * Reports too many OAuth token refresh requests to analytics4 as an event without payload fields,
 * keyed by its enum value and typed CUSTOM unless another AnalyticsEventType is passed.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import app.analytics4.EmptyPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

public data class OAuthTooManyTokenRefreshRequestsEvent(@get:JvmName("eventUUID") public val eventUUID: OAuthTooManyTokenRefreshRequestsEnum, @get:JvmName("eventType") public val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM) : Event2 {
  public override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getUuid(): String = eventUUID.string

  /**
   * Returns the shared EmptyPayload object, because this event carries no fields of its own.
   */
  public override fun getPayload(): EmptyPayload = EmptyPayload

  public companion object
}
