/*
 * Wraps a sound-mode-set analytics event as an Event2 holding a UUID enum, an AnalyticsEventType
 * and a NavigationSoundModeEventPayload. SoundModeSetCustomEventBuilder, obtained through
 * newBuilder or builder, resolves the payload and rejects a missing UUID after logging the
 * failure. The builder has no eventType setter, so built events carry the eventType passed to the
 * builder's constructor, CUSTOM by default.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavexNavigationSoundModeSetCustomEvent(
  private val eventUUID: NavexNavigationSoundModeSetCustomEnum,
  private val eventType: AnalyticsEventType,
  private val payload: NavigationSoundModeEventPayload
) : Event2 {
  open fun eventUUID(): NavexNavigationSoundModeSetCustomEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): NavigationSoundModeEventPayload = payload

  override fun getUuid(): String = eventUUID().string

  /**
   * A string form of eventType that matches no EventType2 constant makes valueOf throw, and CUSTOM
   * is returned instead.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (exception: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NavigationSoundModeEventPayload = payload()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavexNavigationSoundModeSetCustomEvent) {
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
   * Multiplier-31 chaining over the fields equals compares; hashes 4, 5 and 6 give (4*31+5)*31+6 =
   * 4005.
   */
  override fun hashCode(): Int {
    return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
  }

  override fun toString(): String {
    return "NavexNavigationSoundModeSetCustomEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object {
    fun newBuilder(): NavexNavigationSoundModeSetCustomEvent.SoundModeSetCustomEventBuilder {
      return NavexNavigationSoundModeSetCustomEvent.SoundModeSetCustomEventBuilder()
    }

    @JvmStatic
    fun builder(): NavexNavigationSoundModeSetCustomEvent.SoundModeSetCustomEventBuilder {
      return newBuilder()
    }
  }

  open class SoundModeSetCustomEventBuilder(
    private var eventUUID: NavexNavigationSoundModeSetCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: NavigationSoundModeEventPayload? = null
  ) {
    private var payloadBuilder: NavigationSoundModeEventPayload.Builder? = null

    open fun setEventUUID(eventUUID: NavexNavigationSoundModeSetCustomEnum): NavexNavigationSoundModeSetCustomEvent.SoundModeSetCustomEventBuilder {
      this.eventUUID = eventUUID
      return this
    }

    open fun setPayload(payload: NavigationSoundModeEventPayload): NavexNavigationSoundModeSetCustomEvent.SoundModeSetCustomEventBuilder {
      // Blocks a direct payload once payloadBuilder is set, because build would prefer that
      // builder's result and drop this payload.
      if (payloadBuilder != null) {
        throw IllegalStateException("Cannot set payload after calling payloadBuilder()")
      }

      this.payload = payload
      return this
    }

    open fun build(): NavexNavigationSoundModeSetCustomEvent {
      // Order is payloadBuilder, then the direct payload, then a default built from an empty
      // NavigationSoundModeEventPayload builder.
      val finalPayload: NavigationSoundModeEventPayload =
        payloadBuilder?.build()
          ?: payload
          ?: NavigationSoundModeEventPayload.builder().build()
      if (eventUUID == null) {
        val exception: NullPointerException = NullPointerException("eventUUID is null!")
        Logger
          .withKey("analytics_event_creation_failed")
          .log("eventUUID is null!")
        throw exception
      }
      // eventType starts as CUSTOM and has no setter here, so this check only fires if the builder
      // was constructed with null.
      if (eventType == null) {
        val exception: NullPointerException = NullPointerException("eventType is null!")
        Logger
          .withKey("analytics_event_creation_failed")
          .log("eventType is null!")
        throw exception
      }
      // The !! is required because smart casts do not apply to mutable properties, even right
      // after the null checks.
      return NavexNavigationSoundModeSetCustomEvent(
          eventUUID!!,
          eventType!!,
          finalPayload
        )
    }
  }
}
