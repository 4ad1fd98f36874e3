package com.uber.reporter.model.internal

import analytics.AnalyticsEvent

/**
 * The event data as recorded. [QueueEvent] wraps it with a scheduled queue time.
 */
data class RawEvent(
  val uuid: String,
  val priority: Boolean,
  /**
   * tags characterize the categories that an event or a batch of events belongs to.
   */
  val tags: Set<String>?,
  val sealedData: AnalyticsEvent,
  val messageType: MessageTypePriority,
  val recordedContext: RecordedContext
)
