/*
 * Represents an overview-button tap as an Event2 event carrying only an enum identifier and a
 * type, with no payload data. The builder needs just the identifier, since the type starts as TAP,
 * and build() logs and throws on any missing field. Queries delegate to the two fields, and the
 * payload is always the shared EmptyPayload object.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

public data class NavSdkNavigationOverviewButtonTapEvent(
  @get:JvmName("eventUUID") public val eventUUID: NavSdkNavigationOverviewButtonTapEnum,
  @get:JvmName("eventType") public val eventType: AnalyticsEventType
) : Event2 {

  public override fun getUuid(): String = eventUUID.getString()
  /**
   * Uses the same name-based lookup as the other events: an AnalyticsEventType whose name has no
   * EventType2 constant falls back to CUSTOM.
   */
  public override fun getType(): EventType2 =
      try {
          EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
          EventType2.CUSTOM
      }
  /**
   * Returns the EmptyPayload object because this event defines no payload fields.
   */
  public override fun getPayload(): EmptyPayload =
      EmptyPayload

  public class NavSdkNavigationOverviewButtonTapEventBuilder(
    private var eventUUID: NavSdkNavigationOverviewButtonTapEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.TAP
  ) {
    
    public fun setEventUUID(eventUUID: NavSdkNavigationOverviewButtonTapEnum): NavSdkNavigationOverviewButtonTapEventBuilder = apply { this.eventUUID = eventUUID }

    public fun build(): NavSdkNavigationOverviewButtonTapEvent = NavSdkNavigationOverviewButtonTapEvent(
    eventUUID = eventUUID ?: run {
            // A missing identifier logs analytics_event_creation_failed and then throws. The type
            // branch below fires only if null is passed explicitly to the constructor.
            val e = NullPointerException("eventUUID is null!")
            Logger.event("analytics_event_creation_failed").message("eventUUID is null!")
            throw e
        },
  eventType = eventType ?: run {
            val e = NullPointerException("eventType is null!")
            Logger.event("analytics_event_creation_failed").message("eventType is null!")
            throw e
        })  }
  

public companion object {

  @JvmStatic
  public fun builder(): NavSdkNavigationOverviewButtonTapEventBuilder = NavSdkNavigationOverviewButtonTapEventBuilder()
  }
}
