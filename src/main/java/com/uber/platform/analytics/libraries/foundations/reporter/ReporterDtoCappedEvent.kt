/*
 * Packages a capped-DTO summary as an analytics event and offers a builder for callers that set
 * fields one at a time. The builder holds nullable copies of the three properties, and its setters
 * return the builder for chaining. build checks each property in turn, logging under the
 * analytics_event_creation_failed key and throwing NullPointerException at the first one that is
 * missing. getType maps eventType onto EventType2 with CUSTOM as the fallback.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import logging.Logger
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class ReporterDtoCappedEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterDtoMonitorEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  val payload: CappedDtoSummaryPayload,
) : Event2 {

  override fun getUuid(): String {
    return eventUUID.getString()
  }

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): CappedDtoSummaryPayload? {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterDtoCappedEvent -> {
        false
      }
      eventUUID != other.eventUUID -> {
        false
      }
      eventType != other.eventType -> {
        false
      }
      payload != other.payload -> {
        false
      }
      else -> {
        true
      }
    }
  }

  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()

    return result
  }

  override fun toString(): String = "ReporterDtoCappedEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * eventType starts as CUSTOM, so build succeeds without a call to eventType(); eventUUID and
   * payload start null and must be set before build.
   */
  open class Builder(
    private var eventUUID: ReporterDtoMonitorEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: CappedDtoSummaryPayload? = null,
  ) {

    open fun eventUUID(eventUUID: ReporterDtoMonitorEnum) = apply { this.eventUUID = eventUUID }

    open fun eventType(eventType: AnalyticsEventType) = apply { this.eventType = eventType }

    open fun payload(payload: CappedDtoSummaryPayload) = apply { this.payload = payload }

    open fun build(): ReporterDtoCappedEvent {
      // The checks run in the order eventUUID, eventType, payload, so when several are missing
      // only the first is logged and thrown. The error is logged before the throw so it is
      // recorded even if the caller catches the exception.
      val eventUUID = eventUUID ?: run {
        val exception = NullPointerException("eventUUID is null!")
        Logger.withKey("analytics_event_creation_failed").error("eventUUID is null!")
        throw exception
      }
      val eventType = eventType ?: run {
        val exception = NullPointerException("eventType is null!")
        Logger.withKey("analytics_event_creation_failed").error("eventType is null!")
        throw exception
      }
      val payload = payload ?: run {
        val exception = NullPointerException("payload is null!")
        Logger.withKey("analytics_event_creation_failed").error("payload is null!")
        throw exception
      }
      return ReporterDtoCappedEvent(
        eventUUID = eventUUID,
        eventType = eventType,
        payload = payload,
      )
    }
  }
}
