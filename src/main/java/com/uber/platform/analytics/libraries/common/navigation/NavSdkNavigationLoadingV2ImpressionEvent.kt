/*
 * Wraps a loading-v2 impression as an Event2 analytics event that carries an enum identifier, an
 * event type and a surface payload. Callers get a builder from builder(), set the identifier and
 * payload, and call build(), which rejects any missing field. The type already defaults to
 * IMPRESSION. The finished event answers Event2 queries by delegating to its three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

public data class NavSdkNavigationLoadingV2ImpressionEvent(
  @get:JvmName("eventUUID") public val eventUUID: NavSdkNavigationLoadingV2ImpressionEnum,
  @get:JvmName("eventType") public val eventType: AnalyticsEventType,
  @get:JvmName("payload") public val payload: NavSdkNavigationLoadingV2ImpressionPayload

) : Event2 {

  /**
   * The identifier text comes from the enum value's own getString.
   */
  public override fun getUuid(): String = eventUUID.getString()
  
  /**
   * Maps the type by constant name: the AnalyticsEventType's toString is looked up in EventType2.
   * A name with no matching constant makes valueOf throw, which is caught and reported as CUSTOM.
   */
  public override fun getType(): EventType2 =
      try {
          EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
          EventType2.CUSTOM
      }

  public override fun getPayload(): NavSdkNavigationLoadingV2ImpressionPayload = payload

  public class NavSdkNavigationLoadingV2ImpressionEventBuilder(
    private var eventUUID: NavSdkNavigationLoadingV2ImpressionEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
    private var payload: NavSdkNavigationLoadingV2ImpressionPayload? = null
  ) {
    
    public fun setEventUUID(eventUUID: NavSdkNavigationLoadingV2ImpressionEnum): NavSdkNavigationLoadingV2ImpressionEventBuilder = apply { this.eventUUID = eventUUID }
    public fun setPayload(payload: NavSdkNavigationLoadingV2ImpressionPayload): NavSdkNavigationLoadingV2ImpressionEventBuilder = apply { this.payload = payload }

    public fun build(): NavSdkNavigationLoadingV2ImpressionEvent = NavSdkNavigationLoadingV2ImpressionEvent(
    eventUUID = eventUUID ?: run {
            // Each missing field logs an analytics_event_creation_failed event naming the field
            // before the NullPointerException is thrown, so a failed build leaves a trace even if
            // the caller swallows the exception.
            val e = NullPointerException("eventUUID is null!")
            Logger.event("analytics_event_creation_failed").message("eventUUID is null!")
            throw e
        },
  eventType = eventType ?: run {
            // eventType starts as IMPRESSION, so this branch runs only when null is passed for it
            // to the builder's constructor.
            val e = NullPointerException("eventType is null!")
            Logger.event("analytics_event_creation_failed").message("eventType is null!")
            throw e
        },
  payload = payload ?: run {
            val e = NullPointerException("payload is null!")
            Logger.event("analytics_event_creation_failed").message("payload is null!")
            throw e
        }
    )
  }
  

public companion object {

  /**
   * Lets Java call builder() directly on the event class; each call returns a fresh builder with
   * no identifier or payload and the type IMPRESSION.
   */
  @JvmStatic
  public fun builder(): NavSdkNavigationLoadingV2ImpressionEventBuilder = NavSdkNavigationLoadingV2ImpressionEventBuilder()
  }
}
