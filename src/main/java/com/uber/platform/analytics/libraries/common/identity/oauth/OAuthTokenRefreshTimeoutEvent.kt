/*
 * Reports an OAuth token refresh timeout to analytics4: the enum value supplies the event id,
 * eventType defaults to IMPRESSION, and getPayload hands back the error payload unchanged.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

public data class OAuthTokenRefreshTimeoutEvent(@get:JvmName("eventUUID") public val eventUUID: OAuthTokenRefreshTimeoutImpressionEnum, @get:JvmName("eventType") public val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION, @get:JvmName("payload") public val payload: OAuthBasicErrorMessagePayload) : Event2 {
  /**
   * The type is matched by name, and any exception from valueOf turns it into CUSTOM rather than
   * failing the event.
   */
  public override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getUuid(): String = eventUUID.string

  public override fun getPayload(): OAuthBasicErrorMessagePayload = payload

  public companion object
}
