/*
 * Wraps a navigate-button tap as an Event2 event with an enum identifier, a type and an optional
 * resumed-from-state payload. build() demands only the identifier and type, and the type defaults
 * to TAP. When no payload is given, build() falls back to an empty one whose state is null.
 * setPayload refuses to run once a payload builder is held, so the two payload sources are never
 * both set.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

public data class NavSdkNavigationNavigateButtonTapEvent(
  @get:JvmName("eventUUID") public val eventUUID: NavSdkNavigationNavigateButtonTapEnum,
  @get:JvmName("eventType") public val eventType: AnalyticsEventType,
  @get:JvmName("payload") public val payload: NavSdkNavigationNavigateButtonTapEventPayload

) : Event2 {

  public override fun getUuid(): String = eventUUID.getString()
  
  /**
   * Looks up the type by name in EventType2. A name with no matching constant throws inside
   * valueOf and is reported as CUSTOM instead.
   */
  public override fun getType(): EventType2 =
      try {
          EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
          EventType2.CUSTOM
      }

  public override fun getPayload(): NavSdkNavigationNavigateButtonTapEventPayload = payload

  public class NavSdkNavigationNavigateButtonTapEventBuilder(
    private var eventUUID: NavSdkNavigationNavigateButtonTapEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.TAP,
    private var payload: NavSdkNavigationNavigateButtonTapEventPayload? = null
  ) {
    private var payloadBuilder: NavSdkNavigationNavigateButtonTapEventPayload.NavSdkNavigationNavigateButtonTapEventPayloadBuilder? = null
    
    public fun setEventUUID(eventUUID: NavSdkNavigationNavigateButtonTapEnum): NavSdkNavigationNavigateButtonTapEventBuilder = apply { this.eventUUID = eventUUID }
    /**
     * Throws IllegalStateException rather than storing the value, because build() would ignore
     * this payload whenever the payload builder is present.
     */
    public fun setPayload(payload: NavSdkNavigationNavigateButtonTapEventPayload): NavSdkNavigationNavigateButtonTapEventBuilder = apply {
    if (payloadBuilder != null) {
          throw IllegalStateException("Cannot set payload after calling payloadBuilder()")
        }
    this.payload = payload
  }

    public fun build(): NavSdkNavigationNavigateButtonTapEvent = NavSdkNavigationNavigateButtonTapEvent(
    eventUUID = eventUUID ?: run {
            // Logs analytics_event_creation_failed with the field name before throwing, so the
            // failure is recorded even if the caller catches the exception.
            val e = NullPointerException("eventUUID is null!")
            Logger.event("analytics_event_creation_failed").message("eventUUID is null!")
            throw e
        },
  eventType = eventType ?: run {
            // Reached only if null is passed for eventType to the constructor, since it otherwise
            // starts as TAP.
            val e = NullPointerException("eventType is null!")
            Logger.event("analytics_event_creation_failed").message("eventType is null!")
            throw e
        },
  // Prefers the payload builder, then the set payload, then an empty payload.
  payload = payloadBuilder?.build() ?: payload ?: NavSdkNavigationNavigateButtonTapEventPayload.builder().build()
    )
  }
  

public companion object {

  /**
   * Gives Java callers a static builder() on the event class; each call starts with no identifier,
   * type TAP and no payload.
   */
  @JvmStatic
  public fun builder(): NavSdkNavigationNavigateButtonTapEventBuilder = NavSdkNavigationNavigateButtonTapEventBuilder()
  }
}
