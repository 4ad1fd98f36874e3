/*
 * Holds an analytics event as three immutable values and exposes them through the Event2
 * accessors, with value equality over all three fields.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

@Suppress("INAPPLICABLE_JVM_NAME")
public open class ReporterGrpcValidationEvent(
  @get:JvmName("eventUUID")
  public open val eventUUID: GrpcMonitorEnum,
  @get:JvmName("eventType")
  public open val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  public open val payload: ReporterGrpcValidationPayload,
) : Event2 {
  /**
   * The UUID is the enum constant's string property, so events sharing a constant share a UUID.
   */
  public override fun getUuid(): String = eventUUID.string

  /**
   * Looks up the EventType2 constant whose name equals eventType.toString(); an unmatched name
   * makes enumValueOf throw, and the catch turns that into CUSTOM instead of failing.
   */
  public override fun getType(): EventType2 = try {
      enumValueOf<EventType2>(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getPayload(): ReporterGrpcValidationPayload = payload

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterGrpcValidationEvent) return false
    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * Combines field hashes as (a*31+b)*31+c in wrapping Int arithmetic; hashes 1, 2 and 3 give
   * (31+2)*31+3 = 1026.
   */
  public override fun hashCode(): Int =
      (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

  public override fun toString(): String =
      "ReporterGrpcValidationEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  public companion object
}
