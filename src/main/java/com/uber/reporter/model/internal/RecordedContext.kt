package com.uber.reporter.model.internal

/**
 * Contextual info recorded during the event-lifecycle.
 */
data class RecordedContext(
  /**
   * [occurredTime] is the local time at which the event occurred.
   */
  val occurredTime: Long,
  /**
   * [ntpOccurredTime] is the occurred time synced against Network Time Protocol, if available.
   */
  val ntpOccurredTime: Long?,
  /**
   * Contextual metadata of the event.
   */
  val contextualMetaData: ContextualMetaData
)
