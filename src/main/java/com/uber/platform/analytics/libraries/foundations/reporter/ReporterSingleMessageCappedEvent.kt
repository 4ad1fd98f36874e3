/*
 * Defines an analytics event with a ReporterMessageMonitorEnum key, an event type and a
 * CappedMessageSummaryPayload, together with a Builder. Here build has no default payload, so it
 * fails unless both eventUUID and payload were set, with eventType preset to CUSTOM by builder().
 * Each failure is logged under the analytics_event_creation_failed key before the
 * NullPointerException escapes.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import logging.Logger

@Suppress("INAPPLICABLE_JVM_NAME")
public open class ReporterSingleMessageCappedEvent(
  @get:JvmName("eventUUID")
  public open val eventUUID: ReporterMessageMonitorEnum,
  @get:JvmName("eventType")
  public open val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  public open val payload: CappedMessageSummaryPayload,
) : Event2 {
  public override fun getUuid(): String = eventUUID.string

  public override fun getType(): EventType2 = try {
      enumValueOf<EventType2>(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getPayload(): CappedMessageSummaryPayload = payload

  /**
   * Equality is by value: two events with the same enum constant, type and an equal payload are
   * equal even as distinct objects, which depends on the payload's own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterSingleMessageCappedEvent) return false
    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false
    return true
  }

  public override fun hashCode(): Int =
      (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

  public override fun toString(): String =
      "ReporterSingleMessageCappedEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  public companion object {
    @JvmStatic
    public fun builder(): Builder = Builder(
        eventType = AnalyticsEventType.CUSTOM
    )
  }

  /**
   * Setters overwrite without checks, so calling one twice keeps the last value; the Builder holds
   * no other state.
   */
  public open class Builder(
    private var eventUUID: ReporterMessageMonitorEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: CappedMessageSummaryPayload? = null,
  ) {
    public open fun eventUUID(eventUUID: ReporterMessageMonitorEnum): Builder = apply {
        this.eventUUID = eventUUID
    }

    public open fun eventType(eventType: AnalyticsEventType): Builder = apply {
        this.eventType = eventType
    }

    public open fun payload(payload: CappedMessageSummaryPayload): Builder = apply {
        this.payload = payload
    }

    /**
     * Checks run eventUUID, eventType, payload in that order and stop at the first null, e.g. a
     * builder with none set logs only "eventUUID is null!" and throws.
     */
    public open fun build(): ReporterSingleMessageCappedEvent {
      return ReporterSingleMessageCappedEvent(
        eventUUID = eventUUID ?: run {
          val e = NullPointerException("eventUUID is null!")
          // The log call runs before the throw, so the failure is recorded even if a caller
          // catches the exception.
          Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
          throw e
        },
        eventType = eventType ?: run {
          val e = NullPointerException("eventType is null!")
          Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
          throw e
        },
        payload = payload ?: run {
          val e = NullPointerException("payload is null!")
          Logger.forKey("analytics_event_creation_failed").log("payload is null!")
          throw e
        },
      )
    }
  }
}
