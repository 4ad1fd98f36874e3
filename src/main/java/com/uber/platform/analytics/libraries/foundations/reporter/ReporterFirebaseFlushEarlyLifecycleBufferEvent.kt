/*
 * Wraps the payload for the early lifecycle buffer flush as an analytics event, its uuid taken
 * from the string of a ReporterFirebaseFlushEarlyLifecycleBufferEnum value. eventType defaults to
 * CUSTOM, and getType maps it by name onto EventType2, falling back to CUSTOM when that lookup
 * throws. equals, hashCode and toString all cover the same three properties.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class ReporterFirebaseFlushEarlyLifecycleBufferEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterFirebaseFlushEarlyLifecycleBufferEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: ReporterFirebaseFlushEarlyLifecycleBufferPayload,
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

  /**
   * The payload property is non-null, so despite the nullable return type this getter always
   * returns a value.
   */
  override fun getPayload(): ReporterFirebaseFlushEarlyLifecycleBufferPayload? {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterFirebaseFlushEarlyLifecycleBufferEvent -> {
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

  /**
   * The hash uses the 31-multiplier chain over the same three properties that equals compares, so
   * equal events hash alike.
   */
  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()

    return result
  }

  override fun toString(): String = "ReporterFirebaseFlushEarlyLifecycleBufferEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
  }
}
