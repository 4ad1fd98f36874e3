package com.uber.reporter.model.internal

/**
 * QueueEvent is a RawEvent wrapper which carries the scheduled time the event should be flushed into the underlying hierarchy.
 */
data class QueueEvent(
  /**
   * Time when the queue event is scheduled. It controls how long the event waits in
   * the queue before it goes into the underlying hierarchy.
   */
  val scheduledQueueTimestamp: Long,
  /** [rawEvent] contains the data of the event as it was recorded. */
  val rawEvent: RawEvent
)
