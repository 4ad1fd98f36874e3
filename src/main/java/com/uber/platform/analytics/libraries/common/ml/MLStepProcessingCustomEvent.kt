/*
 * Wraps an MLStepProcessingPayload as an Event2 together with an identifier and a type, which
 * getUuid, getType and getPayload expose. Equality and hashing cover all three fields, including
 * the payload's own value equality.
 */
package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.common.ml.common.analytics.AnalyticsEventType

open class MLStepProcessingCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: MLStepProcessingCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType,
    @get:JvmName("payload") val payload: MLStepProcessingPayload
) : Event2 {

  companion object {}

  override fun getUuid(): String = eventUUID.string

  /**
   * The type is matched by name: the text of eventType must equal an EventType2 constant name
   * exactly, and any failure, such as a missing constant, falls back to CUSTOM instead of
   * throwing.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): MLStepProcessingPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MLStepProcessingCustomEvent) {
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
    var result = eventUUID.hashCode()
    result = result * 31 + eventType.hashCode()
    result = result * 31 + payload.hashCode()

    return result
  }

  override fun toString(): String = "MLStepProcessingCustomEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
}
