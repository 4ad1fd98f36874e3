/*
 * Defines an analytics event with a ReporterMessageMonitorEnum key, an event type and a
 * PrimaryQueuePollingCappedPayload, plus a mutable Builder that assembles one. Callers set fields
 * through chained Builder setters and then call build. Build resolves the payload, checks the
 * required fields, and logs under a fixed key before throwing when one is missing.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import logging.Logger

@Suppress("INAPPLICABLE_JVM_NAME")
public open class ReporterPrimaryQueuePollingCappedEvent(
  @get:JvmName("eventUUID")
  public open val eventUUID: ReporterMessageMonitorEnum,
  @get:JvmName("eventType")
  public open val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  public open val payload: PrimaryQueuePollingCappedPayload,
) : Event2 {
  public override fun getUuid(): String = eventUUID.string

  public override fun getType(): EventType2 = try {
      enumValueOf<EventType2>(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  public override fun getPayload(): PrimaryQueuePollingCappedPayload = payload

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterPrimaryQueuePollingCappedEvent) return false
    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false
    return true
  }

  public override fun hashCode(): Int =
      (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

  public override fun toString(): String =
      "ReporterPrimaryQueuePollingCappedEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  public companion object {
    /**
     * Starts a builder with eventType already CUSTOM, so only eventUUID must be set before build.
     */
    @JvmStatic
    public fun builder(): Builder = Builder(
        eventType = AnalyticsEventType.CUSTOM
    )
  }

  /**
   * Constructor parameters let a caller pre-fill values; passing eventType = null here is the only
   * way build can reach its eventType check, since the setter takes a non-null value.
   */
  public open class Builder(
    private var eventUUID: ReporterMessageMonitorEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: PrimaryQueuePollingCappedPayload? = null,
  ) {
    /**
     * When non-null, its build() result takes precedence over payload in build(), and payload()
     * refuses to run.
     */
    private var payloadBuilder: PrimaryQueuePollingCappedPayload.PrimaryQueuePollingCappedPayloadBuilder?
        =
        null

    public open fun eventUUID(eventUUID: ReporterMessageMonitorEnum): Builder = apply {
        this.eventUUID = eventUUID
    }

    public open fun eventType(eventType: AnalyticsEventType): Builder = apply {
        this.eventType = eventType
    }

    public open fun payload(payload: PrimaryQueuePollingCappedPayload): Builder = apply {
        // Throws IllegalStateException if payloadBuilder is non-null, because build would then
        // ignore the payload given here.
        check(payloadBuilder == null) { "Cannot set payload after calling payloadBuilder()" }
        this.payload = payload
    }

    /**
     * Payload precedence is payloadBuilder's result, then payload, then an empty one; it is
     * resolved before the required-field checks, so it is built even when build then throws.
     */
    public open fun build(): ReporterPrimaryQueuePollingCappedEvent {
      // Falls back to an empty payload when none was set.
      val finalPayload: PrimaryQueuePollingCappedPayload =
          payloadBuilder?.build() ?: payload ?: PrimaryQueuePollingCappedPayload.builder().build()
      // Named arguments evaluate in the order written, so when eventUUID and eventType are both
      // null only the eventUUID failure is logged and thrown.
      return ReporterPrimaryQueuePollingCappedEvent(
        eventUUID = eventUUID ?: run {
          val e = NullPointerException("eventUUID is null!")
          Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
          throw e
        },
        eventType = eventType ?: run {
          val e = NullPointerException("eventType is null!")
          Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
          throw e
        },
        payload = finalPayload,
      )
    }
  }
}
