/*
 * Wraps a navigation-state custom event as an Event2. It exposes the enum's string property as the
 * UUID, maps the type by name to EventType2, and returns the NavigationStateCustomEventPayload
 * unchanged. Equality and hashing use all three fields. Its Builder sets the type to CUSTOM by
 * default and needs both UUID and payload set before build(), which reports and throws on the
 * first null field.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavigationStateCustomEvent(
  /**
   * The event UUID to be used for uniquely identifying an event
   *
   */
  @get:JvmName("eventUUID")
  open val eventUUID: NavigationStateCustomEnum,
  /**
   * The type of the event
   *
   */
  @get:JvmName("eventType")
  open val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  open val payload: NavigationStateCustomEventPayload,
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  /**
   * A name without a matching EventType2 constant makes valueOf throw, and the catch turns that
   * into CUSTOM.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): NavigationStateCustomEventPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationStateCustomEvent) {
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
    // Field hashes 5, 0 and 7 give (5*31+0)*31+7 = 4812.
    return ((eventUUID.hashCode()) * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "NavigationStateCustomEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  /**
   * Constructor arguments can preset any field, including a non-default eventType, since there is
   * no setter for it.
   */
  open class Builder(
    private var eventUUID: NavigationStateCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: NavigationStateCustomEventPayload? = null,
  ) {
    open fun setEventUUID(eventUUID: NavigationStateCustomEnum): Builder = apply { this.eventUUID = eventUUID }
    open fun setPayload(payload: NavigationStateCustomEventPayload): Builder = apply { this.payload = payload }
    /**
     * Each missing field is logged under analytics_event_creation_failed before its
     * NullPointerException is thrown; checking stops at the first null, in the order UUID, type,
     * payload.
     */
    open fun build(): NavigationStateCustomEvent = NavigationStateCustomEvent(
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
