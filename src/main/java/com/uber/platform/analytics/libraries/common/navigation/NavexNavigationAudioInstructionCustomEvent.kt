/*
 * Wraps an audio-instruction analytics event as an Event2 that holds a UUID enum, an
 * AnalyticsEventType and a NavigationAudioInstructionPayload, each read through open accessors
 * that the Event2 overrides, equals, hashCode and toString all use.
 * AudioInstructionCustomEventBuilder, reached through newBuilder or builder, resolves the payload,
 * defaults the event type to CUSTOM and refuses to build without a UUID, logging the failure
 * first.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavexNavigationAudioInstructionCustomEvent(
  private val eventUUID: NavexNavigationAudioInstructionCustomEnum,
  private val eventType: AnalyticsEventType,
  private val payload: NavigationAudioInstructionPayload
) : Event2 {
  open fun eventUUID(): NavexNavigationAudioInstructionCustomEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): NavigationAudioInstructionPayload = payload

  override fun getUuid(): String = eventUUID().string

  /**
   * Looks up the EventType2 constant whose name equals the string form of eventType; when valueOf
   * finds no such constant it throws, and the catch returns EventType2.CUSTOM instead of failing.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (exception: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NavigationAudioInstructionPayload = payload()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavexNavigationAudioInstructionCustomEvent) {
      return false
    }
    if (eventUUID() != other.eventUUID()) {
      return false
    }
    if (eventType() != other.eventType()) {
      return false
    }
    if (payload() != other.payload()) {
      return false
    }
    return true
  }

  /**
   * Chains the same three fields that equals compares with multiplier 31; hashes 1, 2 and 3 give
   * (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int {
    return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
  }

  override fun toString(): String {
    return "NavexNavigationAudioInstructionCustomEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object {
    fun newBuilder(): NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder {
      return NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder()
    }

    @JvmStatic
    fun builder(): NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder {
      return newBuilder()
    }
  }

  open class AudioInstructionCustomEventBuilder(
    private var eventUUID: NavexNavigationAudioInstructionCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: NavigationAudioInstructionPayload? = null
  ) {
    private var payloadBuilder: NavigationAudioInstructionPayload.Builder? = null

    open fun setEventUUID(eventUUID: NavexNavigationAudioInstructionCustomEnum): NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder {
      this.eventUUID = eventUUID
      return this
    }

    open fun setEventType(eventType: AnalyticsEventType): NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder {
      this.eventType = eventType
      return this
    }

    open fun setPayload(payload: NavigationAudioInstructionPayload): NavexNavigationAudioInstructionCustomEvent.AudioInstructionCustomEventBuilder {
      // Rejects a direct payload once payloadBuilder holds a value, because build gives that
      // builder precedence and would drop this payload.
      if (payloadBuilder != null) {
        throw IllegalStateException("Cannot set payload after calling payloadBuilder()")
      }

      this.payload = payload
      return this
    }

    open fun build(): NavexNavigationAudioInstructionCustomEvent {
      // Payload precedence is payloadBuilder, then the payload set directly, then a default built
      // from an empty NavigationAudioInstructionPayload builder.
      val finalPayload: NavigationAudioInstructionPayload =
        payloadBuilder?.build()
          ?: payload
          ?: NavigationAudioInstructionPayload.builder().build()
      // Each missing required field is logged under analytics_event_creation_failed before the
      // NullPointerException is thrown, so the log entry exists even if the caller catches it.
      if (eventUUID == null) {
        val exception: NullPointerException = NullPointerException("eventUUID is null!")
        Logger
          .withKey("analytics_event_creation_failed")
          .log("eventUUID is null!")
        throw exception
      }
      if (eventType == null) {
        val exception: NullPointerException = NullPointerException("eventType is null!")
        Logger
          .withKey("analytics_event_creation_failed")
          .log("eventType is null!")
        throw exception
      }
      // The !! is needed because smart casts do not apply to mutable properties, even right after
      // the checks above.
      return NavexNavigationAudioInstructionCustomEvent(
          eventUUID!!,
          eventType!!,
          finalPayload
        )
    }
  }
}
