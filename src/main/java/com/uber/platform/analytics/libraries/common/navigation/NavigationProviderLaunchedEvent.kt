/*
 * Wraps a navigation-provider launch payload in an Event2 together with an identifier enum and an
 * event type. The Builder defaults the type to IMPRESSION and refuses to build without all three
 * values. getType converts the event type to EventType2 by name and falls back to CUSTOM when no
 * EventType2 constant matches.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavigationProviderLaunchedEvent(
  private val eventUUID: NavigationProviderLaunchedEnum,
  private val eventType: AnalyticsEventType,
  private val payload: NavigationProviderLaunchEventPayload
) : Event2 {

  open fun eventUUID(): NavigationProviderLaunchedEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): NavigationProviderLaunchEventPayload = payload

  /**
   * Returns the string property of the identifier enum constant.
   */
  override fun getUuid(): String = eventUUID().string

  /**
   * valueOf throws when no EventType2 constant has exactly the toString text of the event type,
   * and that failure is caught here, so any type without a matching name is reported as CUSTOM
   * rather than failing.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NavigationProviderLaunchEventPayload = payload()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationProviderLaunchedEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    if (eventType() != other.eventType()) return false
    if (payload() != other.payload()) return false
    return true
  }

  /**
   * Combines the three fields with a multiplier of 31, matching the fields that equals compares.
   */
  override fun hashCode(): Int =
    (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

  override fun toString(): String =
    "NavigationProviderLaunchedEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

  /**
   * There is no setter for eventType, so a built event carries IMPRESSION unless another value, or
   * null, is passed to this constructor.
   */
  open class Builder(
    private var eventUUID: NavigationProviderLaunchedEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
    private var payload: NavigationProviderLaunchEventPayload? = null,
  ) {
    open fun eventUUID(eventUUID: NavigationProviderLaunchedEnum) = apply { this.eventUUID = eventUUID }

    open fun payload(payload: NavigationProviderLaunchEventPayload) = apply { this.payload = payload }

    open fun build(): NavigationProviderLaunchedEvent {
      // Each missing required field is reported before the exception is thrown.
      val eventUUID = this.eventUUID ?: NullPointerException("eventUUID is null!").run {
        Logger.withTag("analytics_event_creation_failed").error("eventUUID is null!")
        throw this
      }
      val eventType = this.eventType ?: NullPointerException("eventType is null!").run {
        Logger.withTag("analytics_event_creation_failed").error("eventType is null!")
        throw this
      }
      val payload = this.payload ?: NullPointerException("payload is null!").run {
        Logger.withTag("analytics_event_creation_failed").error("payload is null!")
        throw this
      }
      return NavigationProviderLaunchedEvent(
        eventUUID = eventUUID,
        eventType = eventType,
        payload = payload
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

}
