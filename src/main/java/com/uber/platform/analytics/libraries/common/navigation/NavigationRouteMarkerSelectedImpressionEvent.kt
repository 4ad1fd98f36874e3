/*
 * Wraps a route-marker-selected impression as an Event2. The UUID comes from the enum's string
 * property, the type is matched by name to an EventType2 constant, and the payload is returned
 * unchanged. Equality and hashing use all three fields. The nested Builder collects the UUID and
 * payload and keeps the type at IMPRESSION, and build() reports and throws when any field is still
 * null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavigationRouteMarkerSelectedImpressionEvent(
  /**
   * The event UUID to be used for uniquely identifying an event
   *
   */
  @get:JvmName("eventUUID")
  open val eventUUID: NavigationRouteMarkerSelectedImpressionEnum,
  /**
   * The type of the event
   *
   */
  @get:JvmName("eventType")
  open val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  open val payload: NavigationRouteMarkerPayload,
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  /**
   * Looks up the EventType2 constant whose name equals eventType's toString text; if valueOf finds
   * none it throws, and the event is typed as CUSTOM instead.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): NavigationRouteMarkerPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationRouteMarkerSelectedImpressionEvent) {
      return false
    }

    if (eventUUID != other.eventUUID) {
      return false
    }

    if (eventType != other.eventType) {
      return false
    }

    if (payload != other.payload) {
      return false
    }


    return true
  }

  override fun hashCode(): Int {
    // Combines the three hashes with multiplier 31; hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026,
    // and large values wrap in Int arithmetic.
    return ((eventUUID.hashCode()) * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "NavigationRouteMarkerSelectedImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  /**
   * eventType has no setter, so it stays IMPRESSION unless another value is passed to this
   * constructor.
   */
  open class Builder(
    private var eventUUID: NavigationRouteMarkerSelectedImpressionEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
    private var payload: NavigationRouteMarkerPayload? = null,
  ) {
    open fun setEventUUID(eventUUID: NavigationRouteMarkerSelectedImpressionEnum): Builder = apply { this.eventUUID = eventUUID }
    open fun setPayload(payload: NavigationRouteMarkerPayload): Builder = apply { this.payload = payload }
    /**
     * Fields are checked in the order UUID, type, payload. The first null one is reported under
     * the analytics_event_creation_failed key, and its NullPointerException stops the build, so
     * later missing fields go unreported.
     */
    open fun build(): NavigationRouteMarkerSelectedImpressionEvent = NavigationRouteMarkerSelectedImpressionEvent(
      eventUUID = eventUUID ?: run {
        val error = NullPointerException("eventUUID is null!")
        Logger.withKey("analytics_event_creation_failed").report("eventUUID is null!")
        throw error
      },
      eventType = eventType ?: run {
        val error = NullPointerException("eventType is null!")
        Logger.withKey("analytics_event_creation_failed").report("eventType is null!")
        throw error
      },
      payload = payload ?: run {
        val error = NullPointerException("payload is null!")
        Logger.withKey("analytics_event_creation_failed").report("payload is null!")
        throw error
      }
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
